/*
 * Handles clicks for a CloseActivity: kind 0 finishes it, and any other kind toggles its
 * expandableView open or shut. The clicked view's rotation serves as the toggle state, 0 for
 * collapsed and 180 for expanded, so the arrow turn and the panel animation start together.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;

import anim.AnimationEndListener;
import anim.ExpandCollapseAnimation;

import com.norrino.android.CloseActivity;

public final class ActionClickListener implements View.OnClickListener 
{
    public final int kind;
    public final CloseActivity activity;
    public ActionClickListener(CloseActivity closeactivity, int kind)
    {
        this.kind = kind;
        activity = closeactivity;
    }  
    
    @Override
    public final void onClick(View paramView) {
        switch(kind)
        {
            case 0:
                activity.finish();
                break;
            default:
                final View panel = activity.expandableView;
                final CloseActivity host = activity;

                // An exact compare works because this listener only animates the rotation to 0 or
                // 180. A click during the turn reads a value in between and takes the collapse
                // path.
                if(paramView.getRotation() == 0.0f){
                    // expand: measure the full height, then grow the panel from 0 to it
                    paramView.animate().setDuration(200).rotation(180.0f);
                    RunnableDispatcher listener = new RunnableDispatcher(host, panel, 15);
                    final View parent = (View) panel.getParent();
                    // Measuring at the parent's inner width with an unspecified height gives the
                    // full content height the panel needs.
                    final int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
                    panel.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    final int targetHeight = panel.getMeasuredHeight();
                    // Zeroing the height before showing the panel keeps it from flashing at full
                    // size.
                    panel.getLayoutParams().height = 0;
                    panel.setVisibility(View.VISIBLE);
                    Animation a = new ExpandCollapseAnimation(panel, targetHeight,0);
                    // Duration in ms equals the height in dp: a 300 px panel at density 2.0 opens
                    // in 150 ms, so the speed is the same at any size.
                    a.setDuration((int)(targetHeight / panel.getContext().getResources().getDisplayMetrics().density));
                    panel.startAnimation(a);
                    a.setAnimationListener(new AnimationEndListener(listener));
                    panel.startAnimation(a);
                } else {
                    // collapse from the current height
                    paramView.animate().setDuration(200).rotation(00.0f);
                    // Collapse starts from the last measured height. The third argument 1 selects
                    // the collapse path, where expand passed 0.
                    final int initialHeight = panel.getMeasuredHeight();
                    Animation a=new ExpandCollapseAnimation(panel,initialHeight,1);
                    a.setDuration((int)(initialHeight / panel.getContext().getResources().getDisplayMetrics().density));
                    panel.startAnimation(a);
                }
                break;
        }
    }
}
