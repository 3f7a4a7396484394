package unnamed;

import com.model.creative.launcher.PagedView;

/** Applies a transition effect to a PagedView's pages as it scrolls. */
public interface PageTransformer {
    void transformPage(PagedView pagedView, int page);
}
