/*
 * When run, calls postInvalidate on the object returned by SuperCardToast.h(toast), and does
 * nothing if that is null.
 */
package app.toast;

import com.github.johnpersano.supertoasts.SuperCardToast;

public class ToastInvalidateRunnable implements Runnable 
{
   public final SuperCardToast toast;

   public ToastInvalidateRunnable(SuperCardToast ref)
   {
      this.toast = ref;
   }

   @Override
   public void run()
   {
      if(SuperCardToast.h(toast) != null)
         SuperCardToast.h(toast).postInvalidate();
   }
}
