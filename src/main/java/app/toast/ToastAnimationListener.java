/*
 * Acts only when an animation ends, posting the result of SuperCardToast.f(toast) on API level 11
 * and above, or of SuperCardToast.b(toast) below that, to a new Handler on the current thread's
 * Looper; start and repeat do nothing.
 */
package app.toast;

import android.os.Build;
import android.os.Handler;
import android.view.animation.Animation;

import com.github.johnpersano.supertoasts.SuperCardToast;

public class ToastAnimationListener implements Animation.AnimationListener
{
   public final SuperCardToast toast;

   public ToastAnimationListener(SuperCardToast ref)
   {
      this.toast = ref;
   }

   @Override
   public void onAnimationEnd(Animation animation)
   {
      if(Build.VERSION.SDK_INT >= 11)
      {
         new Handler().post(SuperCardToast.f(toast));
      }
      else
      {
         new Handler().post(SuperCardToast.b(toast));
      }
   }

   @Override
   public void onAnimationRepeat(Animation animation)
   {
      // Not used
   }

   @Override
   public void onAnimationStart(Animation animation)
   {
      // Not used
   }
}
