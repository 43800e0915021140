/*
 * Shows a salary slip passed in through the launching intent's extras and exports it as a PDF into
 * the external Download folder. onCreate loads a banner and an interstitial ad, asks for storage
 * access, binds the text views and fills them from the extras, formatting each money amount.
 * exportPdf reads back the text now shown in those views and writes it into font1File through the
 * static helpers addTextLine, addLabeledValue and addSeparator, then opens the font 1 success
 * dialog. The bound views and the two file fields are the state that the instance and static
 * methods share, so exportPdf must run after onCreate has bound the views.
 */
package com.norrino.android;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.AdSizeUtil;
import ads.BannerAdView;

import androidx.appcompat.app.AlertDialog;

import ads.client.MobileAdsManager;

import interstitial.InterstitialAd;

import com.lowagie.text.PageSize;
import com.lowagie.text.Chunk;
import java.awt.Color;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;

import format.CurrencyFormatter;

import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfWriter;

import com.lowagie.text.pdf.draw.LineSeparator;
import com.lowagie.text.pdf.draw.VerticalPositionMark;

import app.listeners.NoOpListener;
import app.listeners.ClickDispatcher;
import app.listeners.ConnectivityBaseActivity;
import app.listeners.DismissListener;
import app.listeners.InterstitialLoadCallback;
import app.listeners.AdEventForwarder;
import app.listeners.PdfDialogListener;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import androidx.core.app.ActivityCompat;

import androidx.core.content.PermissionChecker;

public class ResultGajiBulanan extends ConnectivityBaseActivity {

    /**
     * Cleared and refilled in onCreate, so it only ever holds the one banner created there.
     */
    public FrameLayout adContainer;
    public BannerAdView bannerAdView;


    public TextView companyName;
    public TextView periodStart;
    public TextView periodEnd;
    public TextView businessField;
    public TextView contactAddress;
    public TextView employeeName;
    public TextView totalAttendance;
    public TextView workDaysPerMonth;
    public TextView position;
    public TextView basicSalary;
    public TextView allowance;
    public TextView mealMoney;
    public TextView transport;
    public TextView overtime;
    public TextView attendanceBonus;
    public TextView deductions;
    public TextView totalSalary;

    /**
     * No code in this class assigns it; while it is null, onBackPressed falls back to the normal
     * back action.
     */
    public InterstitialAd interstitialAd;


    public static final int DEFAULT_VALUE=0;

    /**
     * Fixed output path for exportPdf. The same file name is written into the font 1 success
     * dialog and the help text, so renaming it means changing all three.
     */
    public final File font1File = new File(Environment.getExternalStorageDirectory().getPath() + "/Download/font_1_gaji_bulanan_app_hitung_gaji_v2.pdf");
    /**
     * Counterpart named by showFont2SuccessDialog and the help text; exportPdf writes only
     * font1File, not this one.
     */
    public final File font2File = new File(Environment.getExternalStorageDirectory().getPath() + "/Download/font_2_gaji_bulanan_app_hitung_gaji_v2.pdf");

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_main_result);

        adContainer = findViewById(R.id.adView);
        bannerAdView = new BannerAdView(this);
        bannerAdView.setAdUnitId(getString(R.string.admodbanner));
        // This runs during onCreate, before layout, so adContainer still reports width 0 and
        // getAdSize falls back to the full screen width.
        AdSizeUtil adSize = getAdSize();
        bannerAdView.setAdSize(adSize);
        // Removing old children first keeps a single banner in the container if this code runs
        // again.
        adContainer.removeAllViews();
        adContainer.addView(bannerAdView);
        AdRequestBuilder builder = new AdRequestBuilder(0);
        AdRequest adRequest = new AdRequest(builder);
        bannerAdView.loadAd(adRequest);

        // The SDK is initialized with a listener built with index 0, after the banner request has
        // already been issued.
        NoOpListener onInitializationCompleteListener = new NoOpListener(0);
        MobileAdsManager.getInstance().initialize(this, onInitializationCompleteListener);

        //============Interstitial==================//
        AdRequestBuilder builder1 = new AdRequestBuilder(0);
        AdRequest request = new AdRequest(builder1);

        // The load outcome goes to an InterstitialLoadCallback built with this activity and index
        // 0.
        InterstitialAd.load(this,getString(R.string.admodinterstital),request,
                new InterstitialLoadCallback(this, 0));

        // On Android 11 and later, the check is all-files access, which only its settings page
        // grants. On older versions, each legacy storage permission is checked separately and
        // requested with request code 200.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            if (!Environment.isExternalStorageManager()) {

                // The check repeats on every onCreate, so this settings page opens again each time
                // all-files access is still missing.
                startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + getPackageName())));


            }

        } else {

            int result = PermissionChecker.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE);
            int result1 = PermissionChecker.checkSelfPermission(getApplicationContext(), READ_EXTERNAL_STORAGE);


            // The request is made if either permission is missing; it is skipped only when both
            // are granted.
            if (result != PackageManager.PERMISSION_GRANTED || result1 != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(ResultGajiBulanan.this,
                        new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, 200);

                ActivityCompat.requestPermissions(ResultGajiBulanan.this,
                        new String[]{WRITE_EXTERNAL_STORAGE}, 200);

            }


        }






        // The views must be bound before the extras are applied below and before exportPdf reads
        // their text.
        totalSalary = findViewById(R.id.tvTotalSalaryValue);
        companyName = findViewById(R.id.tvCompanyNameValue);
        periodStart = findViewById(R.id.tvPeriodStartValue);
        periodEnd = findViewById(R.id.tvPeriodEndValue);
        businessField = findViewById(R.id.tvBusinessFieldValue);
        contactAddress = findViewById(R.id.tvContactAddressValue);
        employeeName = findViewById(R.id.tvEmployeeNameValue);
        totalAttendance = findViewById(R.id.tvTotalAttendanceValue);
        workDaysPerMonth = findViewById(R.id.tvWorkDaysPerMonthValue);
        position = findViewById(R.id.tvPositionValue);
        basicSalary = findViewById(R.id.tvBasicSalaryValue);
        allowance = findViewById(R.id.tvAllowanceValue);
        mealMoney = findViewById(R.id.tvMealMoneyValue);
        transport = findViewById(R.id.tvTransportValue);
        overtime = findViewById(R.id.tvOvertimeValue);
        attendanceBonus = findViewById(R.id.tvAttendanceBonusValue);
        deductions = findViewById(R.id.tvDeductionsValue);

        Button btn1 = findViewById(R.id.btnFont1Pdf);


        // The export button's listener is built with index 0 and this activity.
        btn1.setOnClickListener(new ClickDispatcher(0, this));

        // The launching intent must carry extras, since getExtras returns null when it has none.
        // An empty bundle leaves every view at its layout default.
        Bundle inBundle = getIntent().getExtras();
        if (!inBundle.isEmpty()) {

            companyName.setText(inBundle.getString("perusahaan"));
            companyName.setText(inBundle.getString("perusahaan"));
            businessField.setText(inBundle.getString("bidang"));
            contactAddress.setText(inBundle.getString("alamat_kontak"));
            periodStart.setText(inBundle.getString("periode"));
            periodEnd.setText(inBundle.getString("periode1"));
            employeeName.setText(inBundle.getString("nama"));
            position.setText(inBundle.getString("jabatan"));
            totalAttendance.setText(inBundle.getString("jumlah_hari_kerja_karyawan"));
            workDaysPerMonth.setText(inBundle.getString("jumlah_hari_kerja_1_bulan"));

            // Each amount extra must be a decimal integer string within int range. A null or
            // non-numeric value makes Integer.parseInt throw NumberFormatException, and onCreate
            // fails.
            String c = inBundle.getString("gaji_pokok");
            basicSalary.setText(CurrencyFormatter.formatAmount(Integer.parseInt(c)));

            String d = inBundle.getString("gaji_tunjangan");
            allowance.setText(CurrencyFormatter.formatAmount(Integer.parseInt(d)));

            String e = inBundle.getString("uang_makan");
            mealMoney.setText(CurrencyFormatter.formatAmount(Integer.parseInt(e)));

            String f = inBundle.getString("uang_hadir");
            attendanceBonus.setText(CurrencyFormatter.formatAmount(Integer.parseInt(f)));

            String g = inBundle.getString("transport");
            transport.setText(CurrencyFormatter.formatAmount(Integer.parseInt(g)));

            String h = inBundle.getString("lembur");
            overtime.setText(CurrencyFormatter.formatAmount(Integer.parseInt(h)));

            String k = inBundle.getString("potongan");
            deductions.setText(CurrencyFormatter.formatAmount(Integer.parseInt(k)));

            String l = inBundle.getString("total_gaji");
            // total_gaji is shown as supplied; nothing here checks it against the other amounts.
            totalSalary.setText(CurrencyFormatter.formatAmount(Integer.parseInt(l)));
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The toolbar must be installed by setSupportActionBar first, or getSupportActionBar would
        // return null here.
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.hasil_konversi_pdf));

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_help_item, menu);
        // Returning the superclass result after inflating lets the base class decide whether the
        // menu is shown.
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public final void onBackPressed() {
        // When an ad is present, it replaces the default back action, so the activity is not
        // finished here. The full-screen callback is built with this activity and index 0.
        if (interstitialAd != null) {
            interstitialAd.show(ResultGajiBulanan.this);
            interstitialAd.setFullScreenContentCallback(new AdEventForwarder(this, 0));

        } else {
            super.onBackPressed();
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.menu_help:

                // menu_help opens a dialog holding the HTML help text, which names the two
                // Download file names used by font1File and font2File.
                AlertDialog.Builder builder = new AlertDialog.Builder(ResultGajiBulanan.this);

                TextView textView = new TextView(ResultGajiBulanan.this);
                String text = "<p style=\"text-align: center;\"><strong>Bantuan Masalah<br /></strong></p>\n" +
                        "<p><strong>Tombol Ekspor PDF tidak berfungsi&nbsp; :</strong></p>\n" +
                        "<ul>\n" +
                        "<li>Hasil konversi PDF tidak ada setelah menekan pilihan font</li>\n" +
                        "<li>Ini terjadi karena&nbsp; file path PDF bawaan aplikasi terhapus</li>\n" +
                        "<li>File path PDF bawaan aplikasi ada pada folder penyimpanan internal/Download dengan nama : \"font_1_gaji_bulanan_app_hitung_gaji_v2.pdf\"&nbsp; dan \" font_2_gaji_bulanan_app_hitung_gaji_v2.pdf\"</li>\n" +
                        "</ul>\n" +
                        "<p><strong>Solusi &nbsp; :</strong></p>\n" +
                        "<ul>\n" +
                        "<li>Hapus data aplikasi Hitung gaji pada pengaturan ponsel</li>\n" +
                        "<li>Restart ponsel</li>\n" +
                        "</ul>\n" +
                        "<p><strong>Cara Alternatif :</strong></p>\n" +
                        "<p>Buat file path PDF baru pada folder Download</p>\n" +
                        "<p><strong>Cara membuat File path PDF instan (Bulanan) &nbsp; :</strong></p>\n" +
                        "<p>Copy file PDF yg sudah ada ( PDF apapun) ke&nbsp; folder Download lalu Rename/ganti nama sebagai&nbsp; berikut</p>\n" +
                        "<ul>\n" +
                        "<li>Untuk font 1 : buat/rename File PDF&nbsp; dengan nama : font_1_gaji_bulanan_app_hitung_gaji_v2.pdf</li>\n" +
                        "<li>Untuk font 2 : buat/rename File PDF&nbsp; dengan nama : font_2_gaji_bulanan_app_hitung_gaji_v2.pdf</li>\n" +
                        "</ul>\n" +
                        "<p>Kemudian silahkan mencoba menginput dari awal. Semoga berhasil</p>";




                // Html.fromHtml turns the markup into styled text. The scroller, scroll bar and
                // ScrollingMovementMethod let long help text scroll inside the dialog's TextView.
                textView.setText(Html.fromHtml(text));
                textView.setPadding(25,25,25,5);
                textView.setGravity( Gravity.START);
                textView.setTextSize(14);
                textView.setScroller(new Scroller(ResultGajiBulanan.this));
                textView.setVerticalScrollBarEnabled(true);
                textView.setMovementMethod(new ScrollingMovementMethod());

                builder.setView(textView);

                // The close button uses a DismissListener built with index 0, and no positive
                // button is set.
                builder.setNegativeButton("Tutup", new DismissListener(0));
                builder.create().show();

                return true;

            default:
                return super.onOptionsItemSelected(item);

        }
    }

    /**
     * Returns an ad size whose width in dp comes from the container width, or from the screen
     * width when the container has not been measured yet.
     */
    private AdSizeUtil getAdSize(){
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Pixels become dp by dividing by density, with the cast truncating. For example, width 0
        // falls back to 1080 px, and 1080 / 2.75 = 392.7 gives 392.
        int adWidth = (int) (adWidthPixels / density);

        // Get ad size and return for setting on the ad view.
        return AdSizeUtil.getAdSize(this.getApplicationContext(), adWidth );
    }



    /**
     * Tells the user where the font 1 PDF went and that a later export overwrites it. The "lihat"
     * button's listener is built with this activity and index 1.
     */
    public final void showFont1SuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ResultGajiBulanan.this);

        builder.setTitle("Sukses to PDF!");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage("Nama file Download: font_1_gaji_bulanan_app_hitung_gaji_v2.pdf" + "\n\n" + "Nama file akan di timpa jika memulai isian baru" + "\n\n" + "Sebaiknya buat salinan kemudian rename lalu pindahkan file sebelumnya ke direktori folder penyimpanan lainnya");
        PdfDialogListener viewListener = new PdfDialogListener(this, 1);
        builder.setPositiveButton("lihat", viewListener);


        builder.setNegativeButton("Tutup", new DismissListener(1));
        builder.create().show();


    }

    /**
     * Same dialog for the font 2 file, with listener index 2 on both buttons.
     */
    public final void showFont2SuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ResultGajiBulanan.this);

        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("Sukses to PDF!");
        builder.setMessage("Nama file Download: font_2_gaji_bulanan_app_hitung_gaji_v2.pdf" + "\n\n" + "Nama file akan di timpa jika memulai isian baru" + "\n\n" + "Sebaiknya buat salinan kemudian rename lalu pindahkan file sebelumnya ke direktori folder penyimpanan lainnya");
        PdfDialogListener viewListener = new PdfDialogListener(this, 2);
        builder.setPositiveButton("lihat", viewListener);


        builder.setNegativeButton("Tutup", new DismissListener(2));
        builder.create().show();


    }

    /**
     * Builds the slip from the current text of the bound views rather than from the intent extras,
     * so what is written matches what is on screen.
     */
    public static void exportPdf(ResultGajiBulanan activity) {

        // Any earlier export is removed before the stream reopens the same path.
        if ((new File(String.valueOf(activity.font1File))).exists()) {
            (new File(String.valueOf(activity.font1File))).delete();
        }

        // On any caught failure the stream is closed, no success dialog is shown and a toast tells
        // the user.
        try (FileOutputStream out = new FileOutputStream(activity.font1File)) {
            // Default page size is set on the Document here; the PdfWriter ties it to the open
            // stream, which try-with-resources closes after the block.
            Document document = new Document();
            PdfWriter.getInstance(document, out);

            document.open();


            document.setPageSize(PageSize.A4);

            document.addCreationDate();
            document.addTitle("Slip gaji ");
            document.addProducer();


            // The font is created embedded and not cached. A failure to load it throws IOException
            // or DocumentException and lands in the catch below.
            String font_path = "assets/fonts/monosp.ttf";
            BaseFont base = BaseFont.createFont(font_path, "UTF-8", true, false);

            // Style 1 is bold
            Font FONT_CHUNK_TITLE = new Font(base, 20, Font.BOLD, Color.BLACK);
            Font FONT_CHUNK_DESCRIPTION = new Font(base, 20, Font.BOLD, Color.DARK_GRAY);
            Font FONT_CHUNK_TOTAL = new Font(base, 20, Font.BOLD, Color.RED);

            // Alignment 1 is centered and 0 is left in this PDF library, so the three header lines
            // are centered.
            addTextLine(document, (String) activity.companyName.getText(), 1, FONT_CHUNK_TITLE);
            addTextLine(document, (String) activity.businessField.getText(), 1, FONT_CHUNK_DESCRIPTION);
            addTextLine(document, (String) activity.contactAddress.getText(), 1, FONT_CHUNK_DESCRIPTION);
            addSeparator(document);
            addLabeledValue(document, "Nama karyawan", (String) activity.employeeName.getText(), FONT_CHUNK_DESCRIPTION, FONT_CHUNK_DESCRIPTION);
            addLabeledValue(document, "Jabatan", (String) activity.position.getText(), FONT_CHUNK_DESCRIPTION, FONT_CHUNK_DESCRIPTION);
            // Left-aligned heading for the two period rows that follow.
            addTextLine(document, "Periode gaji:", 0, FONT_CHUNK_DESCRIPTION);
            addLabeledValue(document, "dari tanggal", (String) activity.periodStart.getText(), FONT_CHUNK_DESCRIPTION, FONT_CHUNK_DESCRIPTION);
            addLabeledValue(document, "ke tanggal", (String) activity.periodEnd.getText(), FONT_CHUNK_DESCRIPTION, FONT_CHUNK_DESCRIPTION);
            addSeparator(document);
            addLabeledValue(document, "Hari kerja perbulan", (String) activity.workDaysPerMonth.getText(), FONT_CHUNK_DESCRIPTION, FONT_CHUNK_DESCRIPTION);
            addLabeledValue(document, "Total kehadiran", (String) activity.totalAttendance.getText(), FONT_CHUNK_DESCRIPTION, FONT_CHUNK_DESCRIPTION);
            addLabeledValue(document, "Gaji pokok", (String) activity.basicSalary.getText(), FONT_CHUNK_DESCRIPTION, FONT_CHUNK_DESCRIPTION);
            addLabeledValue(document, "Tunjangan jabatan", (String) activity.allowance.getText(), FONT_CHUNK_DESCRIPTION, FONT_CHUNK_DESCRIPTION);
            addLabeledValue(document, "Uang makan", (String) activity.mealMoney.getText(), FONT_CHUNK_DESCRIPTION, FONT_CHUNK_DESCRIPTION);
            addLabeledValue(document, "Transport", (String) activity.transport.getText(), FONT_CHUNK_DESCRIPTION, FONT_CHUNK_DESCRIPTION);
            addLabeledValue(document, "Lembur", (String) activity.overtime.getText(), FONT_CHUNK_DESCRIPTION, FONT_CHUNK_DESCRIPTION);
            addLabeledValue(document, "Insentif kehadiran", (String) activity.attendanceBonus.getText(), FONT_CHUNK_DESCRIPTION, FONT_CHUNK_DESCRIPTION);
            addLabeledValue(document, "Potongan", (String) activity.deductions.getText(), FONT_CHUNK_DESCRIPTION, FONT_CHUNK_DESCRIPTION);
            addSeparator(document);
            // Only the total's value uses the red font; its label keeps the description style.
            addLabeledValue(document, "Total penghasilan", (String) activity.totalSalary.getText(), FONT_CHUNK_DESCRIPTION, FONT_CHUNK_TOTAL);

            // Closing the document flushes the PDF before the dialog offers to view it.
            document.close();

            activity.showFont1SuccessDialog();


        } catch (DocumentException | IOException ex) {
            // The stack trace goes to the log, and the toast is the user's only sign of the
            // failure.
            ex.printStackTrace();
            Toast.makeText(activity, "Gagal membuat PDF!", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Writes one paragraph holding a single chunk in the given font. align takes the library's
     * alignment constants, with 0 for left and 1 for centered.
     */
    public static void addTextLine(Document document, String text, int align, Font font) throws DocumentException {

        Chunk chunk = new Chunk(text, font);
        Paragraph paragraph = new Paragraph(chunk);
        paragraph.setAlignment(align);
        document.add(paragraph);

    }

    /**
     * Each row is the label, then a tab chunk, then the value. The tab pushes the value to the right
     * margin so values line up across rows.
     */
    public static void addLabeledValue(Document document, String description, String value
            , Font FONT_CHUNK_DESCRIPTION, Font FONT_CHUNK_VALUE)
            throws DocumentException {

        String startDescription = description;
        String endValue = value;


        Chunk chunk_description = new Chunk(startDescription, FONT_CHUNK_DESCRIPTION);
        Chunk chunk_value = new Chunk(endValue, FONT_CHUNK_VALUE);

        // The label starts the paragraph, so it sits at the left margin.
        Paragraph paragraph = new Paragraph(chunk_description);

        // The false argument makes this a horizontal separator chunk, which acts as the tab
        // between label and value.
        paragraph.add(new Chunk(new VerticalPositionMark(), false));
        paragraph.add(chunk_value);

        document.add(paragraph);
    }

    /**
     * Draws a full-width rule with an empty paragraph on each side, so it stands on a line of its
     * own.
     */
    public static void addSeparator(Document document) throws DocumentException {


        LineSeparator sep = new LineSeparator();

        // Black at alpha 68 of 255, about 27 percent opacity, gives a light gray line.
        sep.setLineColor(new Color(0, 0, 0, 68));


        // The leading empty paragraph ends any open line before the rule is drawn.
        document.add(new Paragraph());
        document.add(new Chunk(sep, false));
        document.add(new Paragraph());
    }



}
