/*
 * Answers the choices of the weekly salary result dialogs for ResultGajiMingguan, with type
 * picking the dialog. Type 0 is the font picker: option 0 or 1 writes an A4 PDF report from the
 * activity's result TextViews to the first or second PDF file of the activity, then notifies the
 * activity. Type 1 and every other type open a fixed PDF in the Download folder of external
 * storage, in a viewer the user picks.
 */
package app.listeners;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfWriter;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.norrino.android.ResultGajiBulanan;
import com.norrino.android.ResultGajiMingguan;

import java.awt.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ReportDialogListener implements DialogInterface.OnClickListener
{

	public final ResultGajiMingguan activity;
	/**
	 * 0 builds the PDF, 1 views the font 1 file, and any other value views the font 2 file. The
	 * which argument matters only for 0.
	 */
	public final int type;

	public ReportDialogListener(ResultGajiMingguan resultGajiMingguan, int i) {
		this.type = i;
		this.activity = resultGajiMingguan;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		final ResultGajiMingguan activity = this.activity;
		switch (this.type) {
		case 0:
		{
			// The picker closes before any work starts, so a which other than 0 or 1 just closes
			// it and writes nothing.
			dialog.dismiss();
			final Rectangle pageSize = PageSize.A4;
			if (which == 0) {
				// first option: monospace font
				final File file = activity.firstPdfFile;
				// Any older report at the same path is removed before the stream opens it again.
				if (new File(String.valueOf(file)).exists()) {
					new File(String.valueOf(file)).delete();
				}
				// try-with-resources closes the stream even when building fails. document.close()
				// inside the block writes out the PDF before the stream is closed.
				try (FileOutputStream out = new FileOutputStream(file)) {
					final Document document = new Document();
					// Binds the writer to the document, so each element added after open() is
					// written to out.
					PdfWriter.getInstance(document, out);
					document.open();
					document.setPageSize(pageSize);
					document.addCreationDate();
					document.addTitle("Hitung gaji mingguan");
					document.addProducer();
					// Loads the monospace font from the app assets, embedded in the PDF and not
					// cached. The three fonts below share it at 20 pt bold and differ only in
					// colour: black for the title, dark grey for text, and red for the total
					// value.
					final BaseFont baseFont = BaseFont.createFont("assets/fonts/monosp.ttf", "UTF-8", true, false);
					final Font titleFont = new Font(baseFont, 20.0F, Font.BOLD, Color.BLACK);
					final Font textFont = new Font(baseFont, 20.0F, Font.BOLD, Color.DARK_GRAY);
					final Font totalFont = new Font(baseFont, 20.0F, Font.BOLD, Color.RED);
					// Layout: three header lines, a separator, the employee name and pay period, a
					// separator, the work days, attendance and pay components, a separator, then
					// the total income. Each value is read from a TextView and cast to String.
					ResultGajiBulanan.addTextLine(document, (String) activity.headerTitleText.getText(), 1, titleFont);
					ResultGajiBulanan.addTextLine(document, (String) activity.headerLine1Text.getText(), 1, textFont);
					ResultGajiBulanan.addTextLine(document, (String) activity.headerLine2Text.getText(), 1, textFont);
					ResultGajiBulanan.addSeparator(document);
					ResultGajiBulanan.addLabeledValue(document, "Nama karyawan", (String) activity.employeeNameText.getText(), textFont, textFont);
					ResultGajiBulanan.addTextLine(document, "Periode gaji:", 0, textFont);
					ResultGajiBulanan.addLabeledValue(document, "dari tanggal", (String) activity.startDateText.getText(), textFont, textFont);
					ResultGajiBulanan.addLabeledValue(document, "ke tanggal", (String) activity.endDateText.getText(), textFont, textFont);
					ResultGajiBulanan.addSeparator(document);
					ResultGajiBulanan.addLabeledValue(document, "Jumlah hari kerja periode ini", (String) activity.workDaysText.getText(), textFont, textFont);
					ResultGajiBulanan.addLabeledValue(document, "Total masuk kerja", (String) activity.attendanceText.getText(), textFont, textFont);
					ResultGajiBulanan.addLabeledValue(document, "Gaji pokok", (String) activity.baseSalaryText.getText(), textFont, textFont);
					ResultGajiBulanan.addLabeledValue(document, "Uang makan", (String) activity.mealAllowanceText.getText(), textFont, textFont);
					ResultGajiBulanan.addLabeledValue(document, "Lembur", (String) activity.overtimeText.getText(), textFont, textFont);
					ResultGajiBulanan.addSeparator(document);
					ResultGajiBulanan.addLabeledValue(document, "Total penghasilan", (String) activity.totalIncomeText.getText(), textFont, totalFont);
					document.close();
					// Runs only if every step above succeeded. On a DocumentException or
					// IOException the user gets a failure toast in its place, and the file may
					// remain partly written.
					activity.onFirstPdfCreated();
				} catch (DocumentException | IOException e) {
					e.printStackTrace();
					Toast.makeText(activity, "Gagal membuat PDF!", Toast.LENGTH_LONG).show();
				}
			} else if (which == 1) {
				// second option: "mr" font
				final File file = activity.secondPdfFile;
				if (new File(String.valueOf(file)).exists()) {
					new File(String.valueOf(file)).delete();
				}
				try (FileOutputStream out = new FileOutputStream(file)) {
					final Document document = new Document();
					PdfWriter.getInstance(document, out);
					document.open();
					document.setPageSize(pageSize);
					document.addCreationDate();
					document.addTitle("Hitung gaji mingguan");
					document.addProducer();
					// Builds the same report as option 0, but with the mr font from the assets,
					// the second file and the second callback.
					final BaseFont baseFont = BaseFont.createFont("assets/fonts/mr.ttf", "UTF-8", true, false);
					final Font titleFont = new Font(baseFont, 20.0F, Font.BOLD, Color.BLACK);
					final Font textFont = new Font(baseFont, 20.0F, Font.BOLD, Color.DARK_GRAY);
					final Font totalFont = new Font(baseFont, 20.0F, Font.BOLD, Color.RED);
					ResultGajiBulanan.addTextLine(document, (String) activity.headerTitleText.getText(), 1, titleFont);
					ResultGajiBulanan.addTextLine(document, (String) activity.headerLine1Text.getText(), 1, textFont);
					ResultGajiBulanan.addTextLine(document, (String) activity.headerLine2Text.getText(), 1, textFont);
					ResultGajiBulanan.addSeparator(document);
					ResultGajiBulanan.addLabeledValue(document, "Nama karyawan", (String) activity.employeeNameText.getText(), textFont, textFont);
					ResultGajiBulanan.addTextLine(document, "Periode gaji:", 0, textFont);
					ResultGajiBulanan.addLabeledValue(document, "dari tanggal", (String) activity.startDateText.getText(), textFont, textFont);
					ResultGajiBulanan.addLabeledValue(document, "ke tanggal", (String) activity.endDateText.getText(), textFont, textFont);
					ResultGajiBulanan.addSeparator(document);
					ResultGajiBulanan.addLabeledValue(document, "Jumlah hari kerja periode ini", (String) activity.workDaysText.getText(), textFont, textFont);
					ResultGajiBulanan.addLabeledValue(document, "Total masuk kerja", (String) activity.attendanceText.getText(), textFont, textFont);
					ResultGajiBulanan.addLabeledValue(document, "Gaji pokok", (String) activity.baseSalaryText.getText(), textFont, textFont);
					ResultGajiBulanan.addLabeledValue(document, "Uang makan", (String) activity.mealAllowanceText.getText(), textFont, textFont);
					ResultGajiBulanan.addLabeledValue(document, "Lembur", (String) activity.overtimeText.getText(), textFont, textFont);
					ResultGajiBulanan.addSeparator(document);
					ResultGajiBulanan.addLabeledValue(document, "Total penghasilan", (String) activity.totalIncomeText.getText(), textFont, totalFont);
					document.close();
					activity.onSecondPdfCreated();
				} catch (DocumentException | IOException e) {
					e.printStackTrace();
					Toast.makeText(activity, "Gagal membuat PDF!", Toast.LENGTH_LONG).show();
				}
			}
			break;
		}
		case 1:
		{
			// The path is fixed under Download in external storage and is not taken from
			// activity.firstPdfFile.
			final File file = new File(Environment.getExternalStorageDirectory(),
					"/Download/font_1_gaji_mingguan_app_hitung_gaji_v2.pdf");
			// The authority is the package name plus .provider, and it has to match a FileProvider
			// the app declares. getUriForFile throws IllegalArgumentException for a file outside
			// that provider's configured paths.
			final Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
			final Intent intent = new Intent(Intent.ACTION_VIEW);
			// NO_HISTORY keeps the viewer out of the back stack. The read grant lets the chosen
			// app open the content URI.
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			intent.setDataAndType(uri, "application/pdf");
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			// If no app can take the intent, a toast says no PDF reader is installed.
			final Intent chooser = Intent.createChooser(intent, "Open File ");
			try {
				activity.startActivity(chooser);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(activity, "aplikasi pembaca file pdf tidak terinstall!", Toast.LENGTH_LONG).show();
			}
			break;
		}
		default:
		{
			// Same as type 1, but for the font 2 file.
			final File file = new File(Environment.getExternalStorageDirectory(),
					"/Download/font_2_gaji_mingguan_app_hitung_gaji_v2.pdf");
			final Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
			final Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			intent.setDataAndType(uri, "application/pdf");
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			final Intent chooser = Intent.createChooser(intent, "Open File ");
			try {
				activity.startActivity(chooser);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(activity, "aplikasi pembaca file pdf tidak terinstall!", Toast.LENGTH_LONG).show();
			}
		}
		}
	}
}
