/*
 * Handles dialog choices for the monthly salary result screen. Kind 0 is the font picker: item 0
 * hands export to ResultGajiBulanan.exportPdf, and item 1 builds a second-template slip here with
 * iText. That slip is written from the activity's labels into font2File, followed by
 * showFont2SuccessDialog. Any other kind opens a finished PDF from the Download folder in an
 * outside viewer: kind 1 opens the first-template file and every higher kind opens the second. The
 * activity is the only shared state and supplies the text, the output file and the context for
 * toasts and intents.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfWriter;
import com.norrino.android.ResultGajiBulanan;

import java.awt.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class PdfDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ResultGajiBulanan activity;
    /**
     * activity supplies every view read for item 1, so its labels must be filled before a click
     * arrives.
     */
    public PdfDialogListener(ResultGajiBulanan resultgajibulanan, int kind)
    {
        this.kind = kind;
        activity = resultgajibulanan;
    } 

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch(kind)
        {
            case 0:
                // The picker is dismissed first, so it closes even when the export below fails.
                dialog.dismiss();
                // Any item index other than 0 and 1 does nothing.
                switch(which)
                {
                    case 0:
                        ResultGajiBulanan.exportPdf(activity); break;
                    case 1:
                        final File file = activity.font2File;
                        // Any earlier slip at this path is removed before writing.
                        if (new File(String.valueOf(file)).exists()) {
                            new File(String.valueOf(file)).delete();
                        }
                        // try-with-resources closes the stream even when building the document
                        // throws. The catch then reports the failure with a toast.
                        try (FileOutputStream out = new FileOutputStream(file))
                        {
                            Document dokumenpdf = new Document();
                            // The writer is bound to the document before open, which iText needs
                            // for content to reach the stream.
                            PdfWriter.getInstance(dokumenpdf, out);
                            dokumenpdf.open();
                            dokumenpdf.setPageSize(PageSize.A4);
                            dokumenpdf.addCreationDate();
                            dokumenpdf.addTitle("Slip gaji " );
                            dokumenpdf.addProducer();
                            // The third argument true embeds the font in the PDF. All three fonts
                            // use this face at 20 pt bold and differ only in colour: black for the
                            // company name, dark grey for labels and values, red for the total.
                            BaseFont pdfbasefont = BaseFont.createFont("assets/fonts/mr.ttf", "UTF-8", true, false);
                            Font segoescr = new Font(pdfbasefont, 20.0f, Font.BOLD, Color.BLACK);
                            Color titleColor = Color.DARK_GRAY;
                            Font title = new Font(pdfbasefont, 20.0f, Font.BOLD, titleColor);
                            Font segoesc = new Font(pdfbasefont, 20.0f, Font.BOLD, Color.RED);

                            // Each getText result is cast to String, so each label must hold plain
                            // text. The call order sets the layout: header, separator, employee
                            // and period, separator, pay items, separator, total.
                            ResultGajiBulanan.addTextLine(dokumenpdf, (String)activity.companyName.getText(), 1, segoescr);
                            ResultGajiBulanan.addTextLine(dokumenpdf, (String)activity.businessField.getText(), 1, title);
                            ResultGajiBulanan.addTextLine(dokumenpdf, (String)activity.contactAddress.getText(), 1, title);
                            ResultGajiBulanan.addSeparator(dokumenpdf);
                            ResultGajiBulanan.addLabeledValue(dokumenpdf, "Nama karyawan", (String)activity.employeeName.getText(), title, title);
                            ResultGajiBulanan.addLabeledValue(dokumenpdf, "Jabatan", (String)activity.position.getText(), title, title);
                            ResultGajiBulanan.addTextLine(dokumenpdf, "Periode gaji:", 0, title);
                            ResultGajiBulanan.addLabeledValue(dokumenpdf, "dari tanggal", (String)activity.periodStart.getText(), title, title);
                            ResultGajiBulanan.addLabeledValue(dokumenpdf, "ke tanggal", (String)activity.periodEnd.getText(), title, title);
                            ResultGajiBulanan.addSeparator(dokumenpdf);
                            ResultGajiBulanan.addLabeledValue(dokumenpdf, "Hari kerja perbulan", (String)activity.workDaysPerMonth.getText(), title, title);
                            ResultGajiBulanan.addLabeledValue(dokumenpdf, "Total kehadiran", (String)activity.totalAttendance.getText(), title, title);
                            ResultGajiBulanan.addLabeledValue(dokumenpdf, "Gaji pokok", (String)activity.basicSalary.getText(), title, title);
                            ResultGajiBulanan.addLabeledValue(dokumenpdf, "Tunjangan jabatan", (String)activity.allowance.getText(), title, title);
                            ResultGajiBulanan.addLabeledValue(dokumenpdf, "Uang makan", (String)activity.mealMoney.getText(), title, title);
                            ResultGajiBulanan.addLabeledValue(dokumenpdf, "Transport", (String)activity.transport.getText(), title, title);
                            ResultGajiBulanan.addLabeledValue(dokumenpdf, "Lembur", (String)activity.overtime.getText(), title, title);
                            ResultGajiBulanan.addLabeledValue(dokumenpdf, "Insentif kehadiran", (String)activity.attendanceBonus.getText(), title, title);
                            ResultGajiBulanan.addLabeledValue(dokumenpdf, "Potongan", (String)activity.deductions.getText(), title, title);
                            ResultGajiBulanan.addSeparator(dokumenpdf);
                            // Only the total's value uses the red font; its label keeps the grey
                            // one.
                            ResultGajiBulanan.addLabeledValue(dokumenpdf, "Total penghasilan", (String)activity.totalSalary.getText(), title, segoesc);
                            // Closing the document finishes the last page. The success dialog
                            // follows only on that path, so a thrown exception skips it.
                            dokumenpdf.close();
                            activity.showFont2SuccessDialog();
                        }
                        catch (DocumentException | IOException exception)
                        {
                            exception.printStackTrace();
                            Toast.makeText(activity, "Gagal membuat PDF!", Toast.LENGTH_LONG).show();
                        }
                        break;
                }
                break;

            case 1:
            {
                ResultGajiBulanan resultgajibln = activity;
                String path = "/Download/font_1_gaji_bulanan_app_hitung_gaji_v2.pdf";
                File pdfFile = new File(Environment.getExternalStorageDirectory(), path);
                // The authority is the package name plus ".provider". It must match a FileProvider
                // declared in the manifest with a path that covers this file, or getUriForFile
                // throws IllegalArgumentException.
                Uri uri =
                FileProvider.getUriForFile(resultgajibln, resultgajibln.getApplicationContext().getPackageName()+".provider", pdfFile);
                Intent fileIntent = new Intent(Intent.ACTION_VIEW);
                int noHistoryFlag = 0x40000000;
                // setFlags replaces all flags, so it has to run before the addFlags calls below or
                // it would wipe them.
                fileIntent.setFlags(noHistoryFlag);
                fileIntent.setDataAndType(uri, "application/pdf");
                // CLEAR_TOP and the read grant are added to the no-history flag.
                fileIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The read grant lets the chosen viewer open the content URI without storage
                // access of its own.
                fileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The chooser lets the user pick a viewer. If no app handles PDF, startActivity
                // throws ActivityNotFoundException, which is caught below.
                Intent chooser = Intent.createChooser(fileIntent, "Open File ");
                try
                {
                    resultgajibln.startActivity(chooser);
                }
                catch (ActivityNotFoundException ex)
                {
                    Toast.makeText(resultgajibln, "aplikasi pembaca file PDF tidak terinstall!",
                        Toast.LENGTH_LONG).show();
                }
                break;
            }

            // Every kind other than 0 and 1 does the same as kind 1, but for the second-template
            // file.
            default:
            {
                ResultGajiBulanan resultgajibln = activity;
                String path = "/Download/font_2_gaji_bulanan_app_hitung_gaji_v2.pdf";
                File pdfFile = new File(Environment.getExternalStorageDirectory(), path);
                Uri uri =
                FileProvider.getUriForFile(resultgajibln, resultgajibln.getApplicationContext().getPackageName()+".provider", pdfFile);
                Intent fileIntent = new Intent(Intent.ACTION_VIEW);
                int noHistoryFlag = 0x40000000;
                fileIntent.setFlags(noHistoryFlag);
                fileIntent.setDataAndType(uri, "application/pdf");
                fileIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent chooser = Intent.createChooser(fileIntent, "Open File ");
                try
                {
                    resultgajibln.startActivity(chooser);
                }
                catch (ActivityNotFoundException ex)
                {
                    Toast.makeText(resultgajibln, "aplikasi pembaca file PDF tidak terinstall!",
                        Toast.LENGTH_LONG).show();
                }
                break;
            }

        }
    } 
}
