package app.logo.editor;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratra.designer.creator.Logo_Builder.Logo_Maker_BGImage;

import app.logo.adapters.ImageAdapter;

import java.util.ArrayList;

public class RemoveLoadingRunnable implements Runnable {
    public final LogoEditorFragment fragment;

    public RemoveLoadingRunnable(LogoEditorFragment logoEditorFragment) {
        this.fragment = logoEditorFragment;
    }

    @Override // java.lang.Runnable
    public void run() {
        ImageAdapter adapter = LogoEditorFragment.getAdapter(this.fragment);
        ArrayList<Logo_Maker_BGImage> arrayList = adapter.items;
        // This removes the last entry, expected to be the placeholder from startLoadMore. An empty
        // list gives index -1 and throws.
        arrayList.remove(arrayList.size() - 1);
        adapter.notifyItemRemoved(adapter.items.size());
        RecyclerView.Adapter adapter2 = LogoEditorFragment.getAdapter(this.fragment);
        LogoEditorFragment.getDataProvider(this.fragment).loadMore();
        adapter2.notifyDataSetChanged();
        LogoEditorFragment.getAdapter(this.fragment).notifyDataSetChanged();
        // This is cleared only after the next page is requested, so scrolling cannot start a
        // second load early.
        LogoEditorFragment.getScrollListener(this.fragment).isLoading = false;
    }
}
