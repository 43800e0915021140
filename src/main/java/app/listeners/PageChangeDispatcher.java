package app.listeners;

import com.google.android.material.tabs.TabLayout;
import com.norrino.android.TabActivityHome;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * type picks the behaviour. 0 syncs the TabLayout of a TabActivityHome, 1 forwards to a viewpager2
 * adapter object, and 2 dispatches to a list of callbacks.
 */
public final class PageChangeDispatcher extends n0.h_2
{

	public final int type;
	public final Object target;

	public PageChangeDispatcher(final int i, final Object obj) {
		this.type = i;
		this.target = obj;
	}

	/**
	 * The no-argument form is the dispatching type 2, over a list that starts empty with capacity
	 * 3.
	 */
	public PageChangeDispatcher() {
		this.type = 2;
		this.target = new ArrayList(3);
	}

	@Override
	public void b(final int position, final float positionOffset, final int positionOffsetPixels) {
		switch (this.type)
		{
		case 2:
			try
			{
				for (final n0.h_2 callback : (ArrayList<n0.h_2>) target)
				{
					callback.b(position, positionOffset, positionOffsetPixels);
				}
			}
			catch (final ConcurrentModificationException e)
			{
				// Callbacks must not be added or removed during dispatch. The iterator's
				// ConcurrentModificationException is rethrown as IllegalStateException.
				throw new IllegalStateException(
						"Adding and removing callbacks during dispatch to callbacks is not supported", e);
			}

			break;
		default:
			return;
		}

	}

	@Override
	public void a(final int state) {
		switch (this.type)
		{
		case 1:
			((androidx.viewpager2.adapter.b) target).b(false);
			break;
		case 2:
			try
			{
				for (final n0.h_2 callback : (ArrayList<n0.h_2>) target)
				{
					callback.a(state);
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
	public final void c(final int position) {
		switch (this.type) {
			case 0:
				final TabLayout tabLayout = ((TabActivityHome) target).tabLayout;
				C1.g_2 tab = null;
				// An out-of-range position passes null to tabLayout.g.
				if (position >= 0 && position < tabLayout.getTabCount())
				{
					tab = (C1.g_2) tabLayout.d.get(position);
				}
				tabLayout.g(tab);
				break;
			case 1:
				((androidx.viewpager2.adapter.b) target).b(false);
				break;
			// Every type except 0 and 1 treats target as the callback list here, while a() and b()
			// do so only for type 2.
			default:
				try
				{
					for (final n0.h_2 callback : (ArrayList<n0.h_2>) target)
					{
						callback.c(position);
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
