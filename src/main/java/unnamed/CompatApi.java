/*
 * Static one-line wrappers over newer Android framework calls for adaptive icons, SDK extension
 * versions, accessibility state descriptions, cutout waterfall insets, system-window fitting,
 * content capture and editor surrounding text.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.ext.SdkExtensions;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

public abstract class CompatApi 
{
	public static Icon createAdaptiveIcon(Uri uri) 
	{
		return Icon.createWithAdaptiveBitmapContentUri(uri);
	}

	public static void checkSdkExtension(int code) 
	{
		SdkExtensions.getExtensionVersion(code);
	}

	public static CharSequence getStateDescription(AccessibilityNodeInfo info) 
	{
		return info.getStateDescription();
	}

	public static Insets getWaterfallInsets(DisplayCutout cutout) 
	{
		return cutout.getWaterfallInsets();
	}

	/**
	 * Keeps the existing system UI flags and adds the layout-stable bit, then stops the decor from
	 * fitting system windows so content can lay out behind the system bars.
	 */
	public static void enableEdgeToEdge(Window window) 
	{
		View decorView = window.getDecorView();
		// 0x100: SYSTEM_UI_FLAG_LAYOUT_STABLE
		decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x100);
		window.setDecorFitsSystemWindows(false);
	}

	public static void disableFitsSystemWindows(Window window) 
	{
		window.setDecorFitsSystemWindows(false);
	}

	public static void setImportantForContentCapture(View view) 
	{
		// 1 is View.IMPORTANT_FOR_CONTENT_CAPTURE_YES.
		view.setImportantForContentCapture(1);
	}

	public static void setInitialSurroundingText(EditorInfo info, CharSequence text) 
	{
		// A sub-text start of 0 declares that the given text begins at the first character of the
		// editor's content.
		info.setInitialSurroundingSubText(text, 0);
	}

	public static void setStateDescription(AccessibilityNodeInfo info, CharSequence value) 
	{
		info.setStateDescription(value);
	}
}
