/*
 * Shows a nullable list of drawer items as rows in a RecyclerView, each with its title. A row
 * click is passed to whatever is set in navigationDrawerCallbacks. The selected row and the
 * touched row get a gray background, and all other rows are transparent. selectPosition moves the
 * highlight by re-binding the old row and the new row.
 */
package com.aldelia.mechanical

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.the4thdimension.common.utils.DebugLog

class NavigationDrawerAdapter(private val data: List<DrawerItem>?) :
    RecyclerView.Adapter<NavigationDrawerAdapter.ViewHolder>() {
    var navigationDrawerCallbacks: NavigationDrawerCallbacks? = null
    /**
     * Starts at 0, so the first row is highlighted before anything is selected.
     */
    private var selectedPosition = 0
    /**
     * NO_POSITION is -1 and matches no row, so no row has a touch highlight at first.
     */
    private var touchedPosition = RecyclerView.NO_POSITION
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.drawer_row, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // getItemCount returns 0 when data is null, so rows are bound only when data is present.
        viewHolder.textView.text = data!![position].title
        viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                DebugLog.d("itemview clicked")
                // The position is captured when the row is bound. If no callbacks are set, a click
                // is only logged.
                navigationDrawerCallbacks?.onDrawerItemSelected(position, data!![position])
            }

        })
        // Every bind sets the background again, because recycled views keep whatever color they
        // had before.
        if (selectedPosition == position || touchedPosition == position) viewHolder.itemView
            .setBackgroundColor(viewHolder.itemView.context.resources.getColor(R.color.selected_gray)) else viewHolder.itemView
            .setBackgroundColor(Color.TRANSPARENT)
    }

    private fun touchPosition(position: Int) {
        val lastPosition = touchedPosition
        touchedPosition = position
        if (lastPosition >= 0) notifyItemChanged(lastPosition)
        if (position >= 0) notifyItemChanged(position)
    }

    fun selectPosition(position: Int) {
        val lastPosition = selectedPosition
        selectedPosition = position
        // The old row is re-bound first so it drops the gray background. For example, moving from
        // 0 to 3 redraws rows 0 and 3.
        notifyItemChanged(lastPosition)
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int {
        // A null list gives 0 rows.
        return data?.size ?: 0
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView

        init {
            textView = itemView.findViewById<View>(R.id.item_name) as TextView
        }
    }
}
