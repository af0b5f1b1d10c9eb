/*
 * Shows a bottom sheet dialog that lists filter categories and reports the one the user taps.
 * newInstance packs the dismiss-animation flag and the category list into the arguments bundle.
 * onViewCreated reads them back, fills FilterAdapter and wires the close button, and
 * onActivityCreated later applies the flag to the dialog. A tap in the adapter goes through the
 * fragment's CategorySelectedListener, which closes the sheet and forwards the category to
 * selectionListner, which the caller sets through the property or setCallback.
 */
package com.evtatia.rewards.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evtatia.rewards.R
import com.evtatia.rewards.databinding.FilterBottomsheetBinding
import com.evtatia.rewards.models.points.FilterCategory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FilterBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FilterBottomsheetBinding

    /**
     * Defaults to true, but setData overwrites it from the arguments. A key that maps to null
     * reads back as false, because getBoolean returns its default for a null value.
     */
    private var dismissWithAnim: Boolean = true

    /**
     * Receives the tapped category. When it is null, a tap only closes the sheet. It is a plain
     * field, not stored in the arguments, so the caller has to set it on the instance that is
     * shown.
     */
    var selectionListner: ItemSelectionListener? = null

    private fun getCategories() {
        val categoryList = arrayListOf<FilterCategory>()

        // Without a list in the arguments, the adapter gets an empty list and shows no rows.
        arguments?.getParcelableArrayList<FilterCategory>(CATEGORY_LIST)?.let { data ->
            categoryList.clear()
            categoryList.addAll(data)
        }
        val adapter = FilterAdapter(categoryList, this, object : FilterAdapter.CategorySelectedListener {
            override fun onSelected(category: FilterCategory) {
                // Closes before notifying, and allows state loss so the close still goes through
                // after state has been saved.
                dismissAllowingStateLoss()
                selectionListner?.onCategorySelected(category)
            }
        })

        binding.categoriesRecyclerView.adapter = adapter

    }

    private fun setData() {
        arguments?.let {
            dismissWithAnim = it.getBoolean(DISMISS_ANIM)
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Runs after onViewCreated, so setData has already read dismissWithAnim from the arguments
     * before it is applied here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog as its
        // dialog.
        val dialog = requireDialog() as BottomSheetDialog
        dialog.setDismissWithAnimation(dismissWithAnim)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.filter_bottomsheet, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyleRounded_Rewards)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls use binding, which onCreateView has already set.
        setData()
        getCategories()
    }

    /**
     * Shows one row per category name and hands the tapped category to selectedListner. It does
     * not track a selection itself.
     */
    class FilterAdapter(
        val categoryList: ArrayList<FilterCategory>,
        val fragment: FilterBottomSheetFragment,
        val selectedListner: CategorySelectedListener
    ) :
        RecyclerView.Adapter<FilterAdapter.MyViewHolder>() {
        class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvCatName: TextView = view.findViewById<TextView>(R.id.tv_cat_name)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_filter, parent, false)
            return MyViewHolder(view)
        }

        override fun getItemCount() = categoryList.size

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val cat = categoryList[position]

            holder.tvCatName.text = cat.category_name
            // Each bind sets a new listener that captures this row's category, so a recycled
            // holder reports its current item.
            holder.tvCatName.setOnClickListener {
                selectedListner.onSelected(cat)

            }

        }

        interface CategorySelectedListener {
            fun onSelected(category: FilterCategory)
        }


    }

    interface ItemSelectionListener {
        fun onCategorySelected(filterCategory: FilterCategory)
    }


    /**
     * Has the same effect as assigning selectionListner directly. It must be called before the
     * user taps, or the tap only closes the sheet.
     */
    internal fun setCallback(callback: ItemSelectionListener) {
        this.selectionListner = callback

    }

    companion object {
        const val TAG = "ChooseCategoryBottomSheet"
        private const val DISMISS_ANIM = "dismiss_with_animation"
        private const val CATEGORY_LIST = "category_list"
        private const val CALLBACK = "DialogSelectionListener_callback"
        private const val TITLE = "bottom_sheet_title"
        private const val DETAIL = "bottom_sheet_detail"

        /**
         * Example: newInstance(false, list) gives a sheet that closes without animation and shows
         * the items in list. Passing null for dismissWithAnim also gives false.
         */
        fun newInstance(
            dismissWithAnim: Boolean? = true, categoryList: ArrayList<FilterCategory>? = null
        ): FilterBottomSheetFragment {
            return FilterBottomSheetFragment().apply {
                arguments = bundleOf(
                    DISMISS_ANIM to dismissWithAnim,
                    CATEGORY_LIST to categoryList,
                )
            }
        }
    }
}
