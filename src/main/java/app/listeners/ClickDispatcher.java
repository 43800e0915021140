package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.norrino.android.CloseActivity;
import com.norrino.android.ResultGajiBulanan;
import com.norrino.android.ResultGajiMingguan;
import com.norrino.android.TabActivityHome;

import i.e1_2;

/**
 * A single click listener that switches on kind. The required type of target depends on kind, and
 * a mismatched pair throws ClassCastException on click.
 */
public final class ClickDispatcher implements View.OnClickListener 
{
    public final int kind;
    public final Object target;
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
                F.i_2 builder = new F.i_2(bulanan);
                d.b params = (d.b)builder.d_3;
                params.e = "Pilih Template Font PDF";
                // The item order must match PdfDialogListener kind 0: index 0 exports with Font 1
                // and index 1 builds the Font 2 document.
                String[] fonts = {"Font 1", "Font 2"};
                PdfDialogListener listener = new PdfDialogListener(bulanan, 0);
                params.n = fonts;
                params.p = listener;
                builder.a().show();
                break;
            }

            case 1:
            {
                // font choice dialog for the weekly slip PDF
                ResultGajiMingguan mingguan = (ResultGajiMingguan)target;
                F.i_2 builder = new F.i_2(mingguan);
                d.b params = (d.b)builder.d_3;
                params.e = "Pilih Template Font PDF";
                String[] fonts = {"Font 1", "Font 2"};
                WeeklyPdfDialogListener listener = new WeeklyPdfDialogListener(mingguan, 0);
                params.n = fonts;
                params.p = listener;
                builder.a().show();
                break;
            }

            case 2:
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.HOME");
                // This is FLAG_ACTIVITY_CLEAR_TOP. The home screen is launched, then the activity
                // finishes and the process is killed, so the break is never reached.
                intent.setFlags(67108864);
                ((TabActivityHome)(Object)target).startActivity(intent);
                ((TabActivityHome)(Object)target).finish();
                System.exit(0);
                break;

            // target must be both a Context and an Activity. CloseActivity starts before the
            // current activity finishes.
            case 3:
                ((Context)target).startActivity(new Intent((Context)target, CloseActivity.class));
                ((Activity)(Object)target).finish();
                break;

            case 4:
                com.google.android.material.datepicker.k_2 calendar = (com.google.android.material.datepicker.k_2)target;
                int mode = calendar.X;
                // Flips X between 1 and 2 through F. Any other value of X is left unchanged.
                if (mode == 2) {
                    calendar.F(1);
                } else if (mode == 1) {
                    calendar.F(2);
                }
                break;

            case 5:
                d.e controller = (d.e)target;
                // Only the button that was clicked and has a stored message sends one. obtain
                // copies the message, so the stored one can be used again on later clicks.
                if (paramView == controller.k && controller.m != null) {
                    message = Message.obtain(controller.m);
                } else if (paramView == controller.o && controller.q != null) {
                    message = Message.obtain(controller.q);
                } else if (paramView == controller.s && controller.u != null) {
                    message = Message.obtain(controller.u);
                }
                if (message != null) {
                    message.sendToTarget();
                }

                // This message is sent on every click, even when no button matched.
                controller.K.obtainMessage(1, controller.b).sendToTarget();
                break;

            case 6:
                g.b b = (g.b)target;
                b.b();
                break;

            default:
                Toolbar toolbar = (Toolbar)target;
                e1_2 actionmenuview = toolbar.N;
                h.n_2 item = null;
                // Each step is null-checked, so there is nothing to collapse when the menu view or
                // its item is absent.
                if (actionmenuview != null) {
                    item = actionmenuview.d;
                }
                if (item != null) {
                    item.collapseActionView();
                }
                break;

        }
    }
}
