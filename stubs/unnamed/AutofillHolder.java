// Stand-in for the UI toolkit's autofill request: the platform value.
package unnamed;

import android.view.autofill.AutofillValue;

public class AutofillHolder {
    public AutofillValue value;
}
