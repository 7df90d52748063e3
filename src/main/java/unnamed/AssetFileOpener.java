/*
 * Holds one of two setups, chosen by the constructor used: a text layout setup whose
 * rebuildSession caches a LayoutSession in path, or an asset reader that picks SDK-specific
 * profile bytes and reports through an executor. The Object fields are cast back to what the
 * chosen constructor stored. So rebuildSession works only after the first constructor, and
 * openAssetStream and notifyCallback only after the second.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Executor;

public final class AssetFileOpener {
   public final Object executor;
   public final Object callback;
   public Object path;
   public final Object file;
   public final Object keyBytes;
   public Object config;
   public Serializable lastRequest;
   public boolean shared;

   public AssetFileOpener(StyledText text, Density density, FontResolver config, StyleSpec style, List list, boolean shared) {
      this.executor = text;
      this.callback = style;
      this.shared = shared;
      this.keyBytes = density;
      this.config = config;
      this.file = list;
   }

   /**
    * Reuses the cached session unless there is none, the request is a different object (compared
    * by reference, not equals), or the session reports itself stale. lastRequest changes only when
    * a new session is built.
    */
   public void rebuildSession(DirectionValue request) {
      LayoutSession session = (LayoutSession)this.path;
      if (session == null || request != (DirectionValue)this.lastRequest || session.isStale()) {
         this.lastRequest = request;
         session = new LayoutSession((StyledText)this.executor, (Density)this.keyBytes, (FontResolver)this.config, StyleResolver.resolve((StyleSpec)this.callback, request), (List)this.file, this.shared);
      }

      this.path = session;
   }

   public AssetFileOpener(AssetManager manager, Executor executor, AssetCallback callback, String path, File file) {
      this.shared = false;
      this.executor = executor;
      this.callback = callback;
      this.path = path;
      this.file = file;
      int sdkInt = Build.VERSION.SDK_INT;
      byte[] keyBytes;
      // SDK 31 and above share one table and 28 to 30 share another. 26 and 27 each have their
      // own, and anything else leaves keyBytes null; for example SDK 29 selects forSdk28To30.
      if (sdkInt >= 31) {
         keyBytes = ProfileVersions.forSdk31;
      } else if (sdkInt != 26) {
         if (sdkInt != 27) {
            if (sdkInt == 28 || sdkInt == 29 || sdkInt == 30) {
               keyBytes = ProfileVersions.forSdk28To30;
            } else {
               keyBytes = null;
            }
         } else {
            keyBytes = ProfileVersions.forSdk27;
         }
      } else {
         keyBytes = ProfileVersions.forSdk26;
      }

      this.keyBytes = keyBytes;
   }

   /**
    * A missing asset yields null rather than an exception; other IOExceptions still propagate to
    * the caller.
    */
   public FileInputStream openAssetStream(AssetManager manager, String name) throws IOException {
      try {
         return manager.openFd(name).createInputStream();
      } catch (FileNotFoundException e) {
         String message = e.getMessage();
         // Report assets that could not be opened because they are compressed
         if (message != null && message.contains("compressed")) {
            ((AssetCallback)this.callback).onCompressedAsset();
         }

         return null;
      }
   }

   /**
    * The report runs through the stored executor, so it happens on that executor's thread, not
    * necessarily the caller's.
    */
   public void notifyCallback(int code, Serializable data) {
      ((Executor)this.executor).execute(new CallbackTask(this, code, data));
   }
}
