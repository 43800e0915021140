package app.listeners;

import androidx.fragment.app.E_2;
import androidx.lifecycle.t_2;

public final class TabPagerAdapter extends androidx.viewpager2.adapter.c_2 {
    public TabPagerAdapter(E_2 fragmentManager, t_2 lifecycle) {
        super(fragmentManager, lifecycle);
    }

    // number of pages
    @Override
    public final int a() {
        // The page count is fixed, so the pager always shows two pages.
        return 2;
    }
}
