/*
 * Runs one of several actions on an AndroidView, chosen by the kind byte fixed at construction.
 * Kind 1 registers the view for system property change notices and kind 2 returns its enabled
 * state. Kind 3 builds an AppLocaleList from the view's configuration. Any other kind handles
 * hover events and refreshes autofill. invoke returns Unit except for kinds 2 and 3.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import android.os.Build;
import android.os.LocaleList;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class ViewActionTask implements ClickHandler {
   public final byte kind;
   public final AndroidView view;

   public ViewActionTask(AndroidView view, byte kind) {
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final Object invoke() {
      AndroidView view = this.view;
      // Kinds are matched as byte values, and anything outside 0 to 3 falls to the default branch.
      switch (this.kind) {
         case 0: {
            ViewGroup childContainer = view.childContainer;
            if (childContainer != null) {
               int childCount = childContainer.getChildCount();
               for (int index = 0; index < childCount; index++) {
                  childContainer.getChildAt(index);
               }
            }
            return Unit.INSTANCE;
         }
         case 1:
            // Registration happens only above SDK 28 and while the view is attached; otherwise
            // nothing is recorded.
            if (Build.VERSION.SDK_INT > 28 && view.isAttachedToWindow()) {
               if (AndroidView.propertiesCallback == null) {
                  // The static callback is set before the reflective lookup. The registration is
                  // therefore attempted once per process, even if the lookup or invoke fails.
                  SystemPropertiesCallback callback = AndroidView.propertiesCallback = new SystemPropertiesCallback((byte) 1);
                  StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
                  try {
                     if (AndroidView.systemPropertiesClass == null) {
                        AndroidView.systemPropertiesClass = Class.forName("android.os.SystemProperties");
                     }
                     Method method = AndroidView.addChangeCallbackMethod;
                     if (method == null) {
                        // StrictMode is relaxed while the hidden method is looked up
                        StrictMode.setVmPolicy(StrictMode.VmPolicy.LAX);
                        Class propertiesClass = AndroidView.systemPropertiesClass;
                        if (propertiesClass != null) {
                           method = propertiesClass.getDeclaredMethod("addChangeCallback", Runnable.class);
                        } else {
                           method = null;
                        }
                        AndroidView.addChangeCallbackMethod = method;
                     }
                     if (method != null) {
                        method.invoke(null, callback);
                     }
                  } catch (Throwable ignored) {
                     // Registering the change callback is optional
                  }
                  // This runs after the catch as well, so the saved StrictMode policy is restored
                  // whether or not the reflection succeeded.
                  StrictMode.setVmPolicy(vmPolicy);
               }
               ViewSet attachedViews = AndroidView.attachedViews;
               // attachedViews is shared static state, so each addition holds its lock.
               synchronized (attachedViews) {
                  attachedViews.add(view);
               }
            }
            return Unit.INSTANCE;
         case 2: {
            Boolean value = (Boolean) view.enabledState.getValue();
            return value;
         }
         case 3: {
            LocaleList locales = view.getConfiguration().getLocales();
            LocalesCompat compat = new LocalesCompat(new PlatformLocales(locales));
            // An empty configuration list is replaced by LocaleList.getDefault(), and each locale
            // is then wrapped in AppLocale in order.
            if (locales.isEmpty()) {
               LocaleList defaultLocales = LocaleList.getDefault();
               compat = new LocalesCompat(new PlatformLocales(defaultLocales));
            }
            PlatformLocales platformLocales = compat.impl;
            int size = platformLocales.localeList.size();
            ArrayList list = new ArrayList<>(size);
            for (int index = 0; index < size; index++) {
               list.add(new AppLocale(platformLocales.localeList.get(index)));
            }
            return new AppLocaleList(list);
         }
         default: {
            MotionEvent previousEvent = view.previousMotionEvent;
            if (previousEvent != null) {
               // Hover enter, hover move and scroll actions
               boolean hoverAction = CollectionsKt.listOf(new Integer[]{9, 7, 8}).contains(previousEvent.getActionMasked());
               MotionEvent currentEvent = view.previousMotionEvent;
               // Both checks read previousMotionEvent. The time is stamped and the runnable posted
               // only when the action is hover or scroll and no button is pressed.
               boolean noButtonPressed = currentEvent != null && currentEvent.getButtonState() == 0;
               if (hoverAction && noButtonPressed) {
                  view.lastMotionEventTime = SystemClock.uptimeMillis();
                  view.post(view.motionEventRunnable);
               }
            }
            // Autofill is updated on every call of this kind, whether or not a motion event was
            // handled.
            view.autofillManager.update();
            return Unit.INSTANCE;
         }
      }
   }
}
