package unnamed;

import com.liblauncher.freestyle.bean.FreeStyleItemBean;

/** Receives the style picked in a style list. */
public interface StyleSelectListener {
    void returnSelectedItem(int position, FreeStyleItemBean bean);
}
