/*
 * Starts the weekly slip screen with a full set of extras, checks the formatted fields it shows,
 * then hands its two PDF files, the name and the total to the monthly test's checkSlip.
 */
package com.norrino.android;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultGajiMingguanTest {

    @Test
    public void weeklySlipShowsExportsAndGoesHome() throws Exception {
        ResultGajiMingguan slip = ResultGajiBulananTest.start(ResultGajiMingguan.class, "perusahaan", "PT Maju",
                "bidang", "Staf", "alamat_kontak", "Jl. Merdeka 1", "periode", "6-5-2024", "periode1", "11-5-2024",
                "nama", "Sari", "jumlah_hari_kerja_karyawan", "5", "jumlah_hari_kerja_1_bulan", "6",
                "lembur", "50000", "gaji_pokok", "600000", "uang_makan", "100000", "total_gaji", "650000");
        // Amounts use dot thousands and comma cents (600000 reads Rp600.000,00); the total is the
        // given 650000, not 600000 + 100000 + 50000 = 750000, and attendance is the employee's 5
        // days, not the 6.
        assertEquals("PT Maju Sari 6-5-2024 5 Rp600.000,00 Rp100.000,00 Rp50.000,00 Rp650.000,00",
                slip.headerTitleText.getText() + " " + slip.employeeNameText.getText() + " " + slip.startDateText.getText()
                        + " " + slip.attendanceText.getText() + " " + slip.baseSalaryText.getText() + " "
                        + slip.mealAllowanceText.getText() + " " + slip.overtimeText.getText() + " " + slip.totalIncomeText.getText());
        ResultGajiBulananTest.checkSlip(slip, new File[]{slip.firstPdfFile, slip.secondPdfFile}, "Sari", "Rp650.000,00");
    }
}
