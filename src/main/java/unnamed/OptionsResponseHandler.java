package unnamed;

import com.android.customization.model.iconpack.IconPack2Option;
import com.lib.request.Request;

import java.util.ArrayList;

/** Remote icon pack options: the nodes go to the callback; a failure falls back to the local options. */
public class OptionsResponseHandler implements Request.Callback {
    final IconPackApplier applier;
    final OptionsCallback callback;

    public OptionsResponseHandler(IconPackApplier applier, OptionsCallback callback) {
        this.applier = applier;
        this.callback = callback;
    }

    /** Each node's resources are read as an IconPack2Option. */
    @Override
    public Class resourcesType() {
        return IconPack2Option.class;
    }

    @Override
    public void onFail(Throwable error) {
        applier.loadLocalOptions(callback);
    }

    @Override
    public void onResult(ArrayList result) {
        callback.onOptionsLoaded(result);
    }

    @Override
    public void onUpgrade(String version) {
    }

    @Override
    public void onUpgrade(ArrayList result) {
        callback.onOptionsLoaded(result);
    }
}
