/*
 * Forwards ViewPager2 page-change events in one of two ways, chosen by type. Type 0 moves the
 * TabLayout of a TabActivityHome to the newly selected page and ignores scroll events. Type 2
 * passes each event to every callback in the list held as target, in list order. Adding or
 * removing callbacks during a dispatch is rejected.
 */
package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norrino.android.TabActivityHome;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * type picks the behaviour. 0 syncs the TabLayout of a TabActivityHome, and 2 dispatches to a list
 * of callbacks.
 */
public final class PageChangeDispatcher extends ViewPager2.OnPageChangeCallback
{

	public final int type;
	/**
	 * Holds either a TabActivityHome or an ArrayList of callbacks, depending on type. The casts in
	 * the handlers throw ClassCastException if target does not match the type.
	 */
	public final Object target;

	public PageChangeDispatcher(final int i, final Object obj) {
		this.type = i;
		this.target = obj;
	}

	public PageChangeDispatcher() {
		this.type = 2;
		// Starts empty, with room for three callbacks before the list grows.
		this.target = new ArrayList(3);
	}

	@Override
	public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
		switch (this.type)
		{
		case 2:
			try
			{
				for (final ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) target)
				{
					callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
				}
			}
			catch (final ConcurrentModificationException e)
			{
				// A change to the list during iteration is rethrown as IllegalStateException, so
				// the caller sees the unsupported use and not a bare
				// ConcurrentModificationException.
				throw new IllegalStateException(
						"Adding and removing callbacks during dispatch to callbacks is not supported", e);
			}

			break;
		default:
			return;
		}

	}

	@Override
	public void onPageScrollStateChanged(final int state) {
		switch (this.type)
		{
		case 2:
			try
			{
				for (final ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) target)
				{
					callback.onPageScrollStateChanged(state);
				}
			}
			catch (final ConcurrentModificationException e)
			{
				throw new IllegalStateException(
						"Adding and removing callbacks during dispatch to callbacks is not supported", e);
			}

			break;
		default:
			break;
		}
	}

	@Override
	public final void onPageSelected(final int position) {
		switch (this.type) {
			case 0:
				final TabLayout tabLayout = ((TabActivityHome) target).tabLayout;
				TabLayout.Tab tab = null;
				// An out-of-range position passes null to tabLayout.selectTab.
				if (position >= 0 && position < tabLayout.getTabCount())
				{
					tab = tabLayout.getTabAt(position);
				}
				tabLayout.selectTab(tab);
				break;
			// Every type except 0 treats target as the callback list here, while
			// onPageScrollStateChanged() and onPageScrolled() do so only for type 2.
			default:
				try
				{
					for (final ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) target)
					{
						callback.onPageSelected(position);
					}
				}
				catch (final ConcurrentModificationException e)
				{
					throw new IllegalStateException(
							"Adding and removing callbacks during dispatch to callbacks is not supported", e);
				}

		}
	}
}
