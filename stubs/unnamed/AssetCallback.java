// Stand-in for the profile installer's result callback.
package unnamed;

import java.io.Serializable;

public interface AssetCallback {
    void onCompressedAsset();

    void onResult(int code, Serializable data);
}
