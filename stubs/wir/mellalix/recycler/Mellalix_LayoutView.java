// Stand-in for the Mellalix_LayoutView B4A library (written from its callers in this project): a RecyclerView list or grid.
package wir.mellalix.recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * The list asks {@code <event>_GetItemCount}, builds each cell through {@code <event>_onCreateViewHolder(panel, viewType)},
 * fills it through {@code <event>_onBindViewHolder(panel, position)} and raises {@code <event>_ItemClick(panel, position)}
 * on a tap; panel wraps the cell's own absolute-position layout.
 */
public class Mellalix_LayoutView {
	private BA ba;
	private String event;
	private RecyclerView view;
	private int columns;
	private final Adapter adapter = new Adapter();

	/** Chained by Initializer: ListView() or GridView(columns), then Build(). */
	public class Init {
		public Init ListView() {
			columns = 0;
			return this;
		}

		public Init GridView(int n) {
			columns = n;
			return this;
		}

		public void Build() {
			view.setLayoutManager(columns > 0 ? new GridLayoutManager(ba.context, columns) : new LinearLayoutManager(ba.context));
		}
	}

	public Init Initializer(BA ba, String event) {
		this.ba = ba;
		this.event = event.toLowerCase(BA.cul);
		view = new RecyclerView(ba.context);
		return new Init();
	}

	public RecyclerView getObject() {
		return view;
	}

	/** Snaps the item nearest the centre into place after a scroll. */
	public void StartSnapMode(int gravity) {
		new LinearSnapHelper().attachToRecyclerView(view);
	}

	/** Attaches the cells, which from now on are asked for through the events. */
	public void Show() {
		view.setAdapter(adapter);
	}

	public void notifyDataSetChanged() {
		adapter.notifyDataSetChanged();
	}

	/** The width given when the list was placed (its laid-out width before that). */
	public int getWidth() {
		if (view == null)
			return 0;
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		return lp != null && lp.width >= 0 ? lp.width : view.getWidth();
	}

	public void setHeight(int height) {
		view.getLayoutParams().height = height;
		view.requestLayout();
	}

	private static class Holder extends RecyclerView.ViewHolder {
		final PanelWrapper panel = new PanelWrapper();

		Holder(BALayout cell) {
			super(cell);
			panel.setObject(cell);
		}
	}

	private class Adapter extends RecyclerView.Adapter<Holder> {
		@Override
		public int getItemCount() {
			Object n = ba.raiseEvent(Mellalix_LayoutView.this, event + "_getitemcount");
			return n instanceof Number ? ((Number) n).intValue() : 0;
		}

		@Override
		public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
			BALayout cell = new BALayout(parent.getContext());
			cell.setLayoutParams(new RecyclerView.LayoutParams(columns > 0 ? getWidth() / columns : getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
			final Holder h = new Holder(cell);
			cell.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					int pos = h.getBindingAdapterPosition();
					if (pos != RecyclerView.NO_POSITION)
						ba.raiseEvent(Mellalix_LayoutView.this, event + "_itemclick", h.panel, pos);
				}
			});
			ba.raiseEvent(Mellalix_LayoutView.this, event + "_oncreateviewholder", h.panel, viewType);
			return h;
		}

		@Override
		public void onBindViewHolder(Holder h, int position) {
			ba.raiseEvent(Mellalix_LayoutView.this, event + "_onbindviewholder", h.panel, position);
		}
	}
}
