/*
 * Builds the weekly payslip in onCreate. It starts the banner and interstitial loads, asks for
 * storage access, binds the slip's text views and fills them from the launching intent's extras.
 * The amount extras are parsed as int and formatted as currency, so a missing or non-numeric one
 * makes onCreate throw. The interstitialAd field, shared with InterstitialLoadCallback and
 * AdEventForwarder, decides what back does. After a PDF is written, onFirstPdfCreated or
 * onSecondPdfCreated shows the success dialog for that file.
 */
package com.norrino.android;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.AdSizeUtil;
import ads.BannerAdView;

import ads.client.MobileAdsManager;

import interstitial.InterstitialAd;

import format.CurrencyFormatter;

import app.listeners.AdEventForwarder;
import app.listeners.ClickDispatcher;
import app.listeners.ConnectivityBaseActivity;
import app.listeners.DismissListener;
import app.listeners.InterstitialLoadCallback;
import app.listeners.NoOpListener;
import app.listeners.ReportDialogListener;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import java.io.File;

/**
 * The weekly slip: shows the weekly form's extras; the PDF button (ClickDispatcher kind 1) lets
 * ReportDialogListener write firstPdfFile or secondPdfFile with ResultGajiBulanan's PDF helpers.
 */
public class ResultGajiMingguan extends ConnectivityBaseActivity {

    public FrameLayout adContainer;
    /**
     * Created in code, not inflated, so its unit id and size are set here before it loads.
     */
    public BannerAdView bannerAdView;

    public TextView headerTitleText;
    public TextView headerLine1Text;
    public TextView headerLine2Text;
    public TextView employeeNameText;
    public TextView startDateText;
    public TextView endDateText;
    public TextView workDaysText;
    public TextView attendanceText;
    public TextView baseSalaryText;
    public TextView mealAllowanceText;
    public TextView overtimeText;
    public TextView totalIncomeText;

    // Set by InterstitialLoadCallback kind 1 when the interstitial has loaded, cleared when it fails or closes.
    public InterstitialAd interstitialAd;

    // The paths ReportDialogListener kinds 1 and 2 open.
    public final File firstPdfFile = new File(Environment.getExternalStorageDirectory().getPath() + "/Download/font_1_gaji_mingguan_app_hitung_gaji_v2.pdf");
    /**
     * Both paths are built once per activity instance from the external storage root, so every
     * slip of one kind uses the same file name.
     */
    public final File secondPdfFile = new File(Environment.getExternalStorageDirectory().getPath() + "/Download/font_2_gaji_mingguan_app_hitung_gaji_v2.pdf");

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_main_result_mingguan);

        // Banner as wide as the screen in dp, as on the monthly slip.
        adContainer = findViewById(R.id.adView);
        bannerAdView = new BannerAdView(this);
        bannerAdView.setAdUnitId(getString(R.string.admodbanner));
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Width in dp: 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
        bannerAdView.setAdSize(AdSizeUtil.getAdSize(getApplicationContext(), (int) (metrics.widthPixels / metrics.density)));
        adContainer.addView(bannerAdView);
        bannerAdView.loadAd(new AdRequest(new AdRequestBuilder(0)));

        MobileAdsManager.getInstance().initialize(this, new NoOpListener(0));

        // The load is asynchronous: until the callback runs, interstitialAd stays null and back
        // behaves normally.
        InterstitialAd.load(this, getString(R.string.admodinterstital), new AdRequest(new AdRequestBuilder(0)),
                new InterstitialLoadCallback(this, 1));

        // The PDFs are written to the shared Download folder: on Android 11 and later only the
        // all-files access settings page grants it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The settings page opens on every onCreate while access is missing, and this activity
            // keeps building underneath it.
            if (!Environment.isExternalStorageManager()) {
                startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + getPackageName())));
            }
        } else if (PermissionChecker.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 200 is the request code passed back with the user's answer.
            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, 200);
        }

        headerTitleText = findViewById(R.id.tvCompanyNameValue);
        headerLine1Text = findViewById(R.id.tvBusinessFieldValue);
        headerLine2Text = findViewById(R.id.tvContactAddressValue);
        employeeNameText = findViewById(R.id.tvEmployeeNameValue);
        startDateText = findViewById(R.id.tvPeriodStartValue);
        endDateText = findViewById(R.id.tvPeriodEndValue);
        workDaysText = findViewById(R.id.tvWorkDaysPerMonthValue);
        attendanceText = findViewById(R.id.tvTotalAttendanceValue);
        baseSalaryText = findViewById(R.id.tvBasicSalaryValue);
        mealAllowanceText = findViewById(R.id.tvMealMoneyValue);
        overtimeText = findViewById(R.id.tvOvertimeValue);
        totalIncomeText = findViewById(R.id.tvTotalSalaryValue);

        // ClickDispatcher kind 1 gets this activity as its target.
        findViewById(R.id.btnFont1Pdf).setOnClickListener(new ClickDispatcher(1, this));

        // The amount extras are whole-number strings, as SalaryClickListener puts them.
        Bundle inBundle = getIntent().getExtras();
        headerTitleText.setText(inBundle.getString("perusahaan"));
        headerLine1Text.setText(inBundle.getString("bidang"));
        headerLine2Text.setText(inBundle.getString("alamat_kontak"));
        employeeNameText.setText(inBundle.getString("nama"));
        startDateText.setText(inBundle.getString("periode"));
        endDateText.setText(inBundle.getString("periode1"));
        // Names and extras cross over: the per-month count goes to workDaysText and the employee's
        // day count to attendanceText.
        workDaysText.setText(inBundle.getString("jumlah_hari_kerja_1_bulan"));
        attendanceText.setText(inBundle.getString("jumlah_hari_kerja_karyawan"));
        // Example: gaji_pokok "1500000" is parsed to 1500000 and shown through CurrencyFormatter
        // as an Indonesian Rupiah amount.
        baseSalaryText.setText(CurrencyFormatter.formatAmount(Integer.parseInt(inBundle.getString("gaji_pokok"))));
        mealAllowanceText.setText(CurrencyFormatter.formatAmount(Integer.parseInt(inBundle.getString("uang_makan"))));
        overtimeText.setText(CurrencyFormatter.formatAmount(Integer.parseInt(inBundle.getString("lembur"))));
        totalIncomeText.setText(CurrencyFormatter.formatAmount(Integer.parseInt(inBundle.getString("total_gaji"))));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Not null here, because the toolbar was just installed as the action bar.
        getSupportActionBar().setTitle("Home");
        getSupportActionBar().setSubtitle(getString(R.string.hasil_konversi_pdf));
    }

    @Override
    public final void onBackPressed() {
        // While an interstitial is held, back shows it and AdEventForwarder kind 1 returns home
        // when it closes.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new AdEventForwarder(this, 1));
        } else {
            // With no loaded ad, back uses the default handling, which finishes this activity.
            super.onBackPressed();
        }
    }

    public final void onFirstPdfCreated() {
        // Kind 1 ties the dialog's buttons to the first file, and kind 2 in onSecondPdfCreated to
        // the second.
        showPdfSuccessDialog(firstPdfFile, 1);
    }

    public final void onSecondPdfCreated() {
        showPdfSuccessDialog(secondPdfFile, 2);
    }

    /**
     * The monthly slip's success dialog for this file; "lihat" opens it with ReportDialogListener
     * kind 1 or 2.
     */
    private void showPdfSuccessDialog(File file, int kind) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ResultGajiMingguan.this);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("Sukses to PDF!");
        // getName drops the folder, so the message names only the file inside Download.
        builder.setMessage("Nama file Download: " + file.getName() + "\n\n" + "Nama file akan di timpa jika memulai isian baru" + "\n\n" + "Sebaiknya buat salinan kemudian rename lalu pindahkan file sebelumnya ke direktori folder penyimpanan lainnya");
        builder.setPositiveButton("lihat", new ReportDialogListener(this, kind));
        builder.setNegativeButton("Tutup", new DismissListener(kind));
        builder.create().show();
    }
}
