package app.main.observers;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.navigation.NavController;

import com.ellavia.android.R;
import com.ellavia.android.app.MainActivity;

import kotlin.ranges.RangesKt;

/**
 * Makes a view draggable, treats a short touch that stays in place as a tap, and hides the view
 * once when it is released over the dismiss area. The gesture state is stored on the activity so
 * that it carries across events; the finger's down position is kept here.
 */
public final class FabTouchListener implements View.OnTouchListener {
    public final MainActivity activity;
    private float downRawX, downRawY;

    public FabTouchListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MainActivity activity = this.activity;
        int action = motionEvent.getAction();
        // The action codes are the MotionEvent constants: 0 is down, 1 is up and 2 is move.
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    // While dragging, keep the view inside the bounds and track whether it is over the dismiss area
                    activity.getBinding().deleteZone.show();
                    // The bound is the screen size minus the view size. For example, 1080 - 200 =
                    // 880 is the largest X that keeps the whole view on screen.
                    view.setX(Math.max(0f, RangesKt.coerceAtMost(motionEvent.getRawX() + activity.touchDownX, activity.screenWidth - view.getWidth())));
                    view.setY(Math.max(0f, RangesKt.coerceAtMost(motionEvent.getRawY() + activity.touchDownY, activity.screenHeight - view.getHeight())));
                    // Integer division halves the size, so an odd width of 201 gives 100, not
                    // 100.5.
                    float centerX = view.getX() + view.getWidth() / 2;
                    float centerY = view.getY() + view.getHeight() / 2;
                    // The view counts as over the dismiss area when its center lies within half
                    // the area's width of the area's center.
                    activity.hasPendingFlag = Math.hypot(activity.getBinding().deleteZone.getX()
                            + activity.getBinding().deleteZone.getWidth() / 2 - centerX,
                            activity.getBinding().deleteZone.getY()
                            + activity.getBinding().deleteZone.getHeight() / 2
                            - centerY) <= activity.getBinding().deleteZone.getWidth() / 2;
                }
            } else {
                activity.getBinding().deleteZone.hide();
                // A short touch that moved no further than the touch slop counts as a tap and opens
                // the navigation graph
                if (System.currentTimeMillis() - activity.lastTimestamp < 500L && Math.hypot(motionEvent.getRawX() - downRawX,
                        motionEvent.getRawY() - downRawY) <= ViewConfiguration.get(view.getContext()).getScaledTouchSlop()) {
                    NavController navController = activity.navController;
                    if (navController != null) {
                        navController.navigate(R.id.oneai_nav_graph);
                    }
                }
                // The tap check and the dismiss check are independent. The flag makes the hide happen
                // only once, and 8 is GONE.
                if (activity.hasPendingFlag && !activity.isFabHidden) {
                    activity.isFabHidden = true;
                    view.setVisibility(8);
                }
            }
        } else {
            // Records the time and the offset from the finger to the view origin, so the grab
            // point stays fixed during moves.
            activity.lastTimestamp = System.currentTimeMillis();
            downRawX = motionEvent.getRawX();
            downRawY = motionEvent.getRawY();
            activity.touchDownX = view.getX() - motionEvent.getRawX();
            activity.touchDownY = view.getY() - motionEvent.getRawY();
        }
        // The event is always consumed, so the rest of the gesture keeps arriving here.
        return true;
    }
}
