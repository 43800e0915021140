/*
 * Closes the dialog on any button press. Kind 6 cancels it, which also fires its cancel listener;
 * every other kind only dismisses it.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DismissListener implements android.content.DialogInterface.OnClickListener 
{
    public final int kind;
    public DismissListener(int kind)
    {
        this.kind = kind;
    }  

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch(kind)
        {
            case 6:
                dialog.cancel();
                break;

            case 0: 
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                dialog.dismiss();
                break;
        }
    } 
}
