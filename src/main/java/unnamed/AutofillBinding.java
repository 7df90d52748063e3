/*
 * Binds a view to its autofill identity: the constructor marks the view IMPORTANT_FOR_AUTOFILL_YES
 * (1), then stores its AutofillId and fails with an illegal-state error if the view has none.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillBinding implements AutofillTarget {
	public final AndroidView view;
	public final AutofillId autofillId;
	public final ViewCallbacks callbacks;

	public AutofillBinding(AndroidView view, ViewCallbacks callbacks) {
		this.view = view;
		this.callbacks = callbacks;
		view.setImportantForAutofill(1);
		AutofillId autofillId = view.getAutofillId();
		if (autofillId == null) {
			throw ErrorFactory.illegalState("Required value was null.");
		}
		this.autofillId = autofillId;
	}
}
