/*
 * Routes a view click to one action chosen by kind, with target cast to the type that kind needs.
 * Kinds 0 and 1 open the PDF font picker for the monthly or weekly slip. Kind 2 leaves to the home
 * screen and ends the process, 3 opens CloseActivity and finishes the caller, 6 ends an action
 * mode, and any other kind collapses a toolbar's action view.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;

import com.norrino.android.CloseActivity;
import com.norrino.android.ResultGajiBulanan;
import com.norrino.android.ResultGajiMingguan;
import com.norrino.android.TabActivityHome;

public final class ClickDispatcher implements View.OnClickListener 
{
    public final int kind;
    public final Object target;
    /**
     * target is untyped, so a kind paired with the wrong object only fails as a ClassCastException
     * at click time.
     */
    public ClickDispatcher(int kind, Object obj)
    {
        this.kind = kind;
        target = obj;
    }  
    
    @Override
    public final void onClick(View paramView)
    {
        Message message = null;

        switch(kind)
        {
            case 0:
            {
                // font choice dialog for the monthly slip PDF
                ResultGajiBulanan bulanan = (ResultGajiBulanan)target;
                AlertDialog.Builder builder = new AlertDialog.Builder(bulanan);
                builder.setTitle("Pilih Template Font PDF");
                String[] fonts = {"Font 1", "Font 2"};
                // The picked index reaches PdfDialogListener kind 0 as which, so list order
                // matters: index 0 is Font 1 and index 1 is Font 2.
                PdfDialogListener listener = new PdfDialogListener(bulanan, 0);
                builder.setItems(fonts, listener);
                builder.create().show();
                break;
            }

            case 1:
            {
                // font choice dialog for the weekly slip PDF
                ResultGajiMingguan mingguan = (ResultGajiMingguan)target;
                AlertDialog.Builder builder = new AlertDialog.Builder(mingguan);
                builder.setTitle("Pilih Template Font PDF");
                String[] fonts = {"Font 1", "Font 2"};
                // Same picker as kind 0, but the choice goes to ReportDialogListener with the
                // weekly screen.
                ReportDialogListener listener = new ReportDialogListener(mingguan, 0);
                builder.setItems(fonts, listener);
                builder.create().show();
                break;
            }

            case 2:
                // Starting the HOME category brings the launcher forward before this activity
                // finishes.
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((TabActivityHome)target).startActivity(intent);
                ((TabActivityHome)target).finish();
                // System.exit(0) ends the whole process right after finish, so nothing after this
                // call runs.
                System.exit(0);
                break;

            case 3:
                ((Context)target).startActivity(new Intent((Context)target, CloseActivity.class));
                ((Activity)target).finish();
                break;

            case 6:
                ((ActionMode) target).finish();
                break;

            // Kinds 4, 5 and any unlisted value land here and need a Toolbar as target.
            default:
                Toolbar toolbar = (Toolbar)target;
                // There is nothing to collapse when no action view is expanded.
                toolbar.collapseActionView();
                break;

        }
    }
}
