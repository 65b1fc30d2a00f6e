/*
 * Pulses a map marker's alpha in a loop: after an idle delay it fades from startAlpha to endAlpha,
 * then fades back with no delay, and repeats until stop or another animate call. A single
 * ValueAnimator is reused; its end listener swaps the value range, duration and delay, then
 * restarts the animator from a task posted to a Handler. With an idle of 1000 ms and fades of 500
 * ms each, one cycle takes 2000 ms. stop resets the marker to startAlpha, and animate calls stop
 * first, so one instance drives at most one marker.
 */
package eu.valtavik.valtra_app.misc;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.Marker;

public class MarkerFadeAnimation {
    private final long idleDuration;
    private final long fadeOutDuration;
    private final long fadeInDuration;
    private final float startAlpha;
    private final float endAlpha;
    private Marker marker;
    private ValueAnimator valueAnimator;


    public MarkerFadeAnimation(long idleDuration, long fadeOutDuration, long fadeInDuration, float startAlpha, float endAlpha){
        this.idleDuration = idleDuration;
        this.fadeOutDuration = fadeOutDuration;
        this.fadeInDuration = fadeInDuration;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }

    public void animate(Marker marker){
        // Calling stop first puts the previous marker back at startAlpha and detaches the old
        // animator before the new one is created.
        stop();
        this.marker = marker;
        valueAnimator = ValueAnimator.ofFloat(startAlpha, endAlpha);
        valueAnimator.setInterpolator(new LinearInterpolator());
        animate();
    }

    public void stop(){
        if(valueAnimator != null){
            valueAnimator.cancel();
            valueAnimator.removeAllListeners();
        }
        if(marker != null){
            resetAlpha();
        }

        // Nulling the animator turns any restart already posted by the end listener into a no-op.
        valueAnimator = null;
        marker = null;
    }

    private void resetAlpha(){
        marker.setAlpha(startAlpha);
    }

    private void animate(){
        valueAnimator.setStartDelay(idleDuration);
        valueAnimator.setDuration(fadeOutDuration);
        valueAnimator.addUpdateListener(animation -> {
            float linearValue = (Float) animation.getAnimatedValue();
            // With the LinearInterpolator set in animate(Marker), getInterpolation returns its
            // input, so alpha equals the animated value.
            final float alpha = animation.getInterpolator().getInterpolation(linearValue);
            if(marker != null){
                marker.setAlpha(alpha);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            // fadedOut tracks which half has just ended. The first end sets it true and schedules
            // the fade-in; the next end sets it false and schedules the delayed fade-out.
            boolean fadedOut = false;
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                fadedOut = !fadedOut;

                if(fadedOut){
                    valueAnimator.setFloatValues(endAlpha, startAlpha);
                    valueAnimator.setDuration(fadeInDuration);
                    valueAnimator.setStartDelay(0);
                }
                else{
                    valueAnimator.setFloatValues(startAlpha, endAlpha);
                    valueAnimator.setDuration(fadeOutDuration);
                    valueAnimator.setStartDelay(idleDuration);
                }

                // The restart runs in a posted task, after this end callback has returned, on the
                // Looper of the thread that created the Handler.
                new Handler().post(() -> {
                    if(valueAnimator != null){
                        valueAnimator.start();
                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                fadedOut = false;
                // Removing every listener, including the alpha update, keeps a cancelled animator
                // from restarting itself or changing the marker.
                animation.removeAllListeners();
            }
        });
        valueAnimator.start();
    }
}
