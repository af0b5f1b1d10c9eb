/*
 * A bottom sheet that lists the categories passed to newInstance in a RecyclerView. Tapping a row
 * closes the sheet and then reports that Category to the ItemSelectionListener. The close button
 * only dismisses, with no report. The dismiss-animation flag is read from the arguments in
 * setData, during onViewCreated, and applied to the dialog later in onActivityCreated, so that
 * order matters. The listener can be set directly on the public field or through setCallback.
 */
package com.evtatia.ecommerce.ui.bottomsheetfrags

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evtatia.ecommerce.R
import com.evtatia.ecommerce.databinding.ChooseCategoryBottomsheetBinding
import com.evtatia.ecommerce.ui.category.Category
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChooseCategoryBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * When this is null, choosing a category still closes the sheet, but nothing is notified.
     */
    var selectionListner: ItemSelectionListener? = null
    private lateinit var binding: ChooseCategoryBottomsheetBinding
    /**
     * Defaults to true until setData overwrites it from the arguments. onActivityCreated then
     * applies it to the dialog.
     */
    private var dismissWithAnim = true

    companion object {
        const val TAG = "ChooseCategoryBottomSheet"
        private const val TITLE = "bottom_sheet_title"
        private const val CATEGORY_LIST = "category_list"
        private const val DETAIL = "bottom_sheet_detail"
        private const val CALLBACK = "DialogSelectionListener_callback"
        private const val DISMISS_ANIM = "dismiss_with_animation"
        /**
         * If dismissWithAnim is passed as null, the bundle holds a null under that key, and
         * getBoolean then yields false rather than true.
         */
        fun newInstance(dismissWithAnim: Boolean? = true,categoryList: ArrayList<Category>? = null)
        : ChooseCategoryBottomSheetFragment {
            return ChooseCategoryBottomSheetFragment().apply {
                arguments = bundleOf(
                    DISMISS_ANIM to dismissWithAnim,
                    CATEGORY_LIST to categoryList
                )
            }
        }
    }
    private fun getCategories(){
        // The list starts empty, so a missing or null CATEGORY_LIST argument shows a sheet with
        // zero rows. Otherwise the stored items are copied into this new list.
        val categoriesList = arrayListOf<Category>();
        arguments?.getParcelableArrayList<Category>(CATEGORY_LIST)?.let{
            categoriesList.clear()
            categoriesList.addAll(it)

        }
        // This anonymous listener links a row tap in the adapter to this fragment's dismissal and
        // to the outer ItemSelectionListener.
        binding.categoriesRecyclerView.adapter = CategoriesItemsAdapter(categoriesList,this,object :
            CategoriesItemsAdapter.CategorySelectedListener{
            override fun onSelected(category: Category) {
                // The sheet is dismissed first, and the listener is still called afterwards
                // because it is held in a field. dismissAllowingStateLoss avoids the exception
                // that dismiss() would throw once the host's state has been saved.
                dismissAllowingStateLoss()
                selectionListner?.onCategorySelected(category)
            }

        })
    }

    // Sets the data in the view
    private fun setData() {
        // set dismiss with animation
        arguments?.let { dismissWithAnim = it.getBoolean(DISMISS_ANIM) }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireDialog() as BottomSheetDialog).run {
            // With true, the sheet slides down on dismissal; with false, it closes at once.
            setDismissWithAnimation(dismissWithAnim)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //setting style for fragment for rounded corner (before the dialog is made)
        setStyle(STYLE_NORMAL, R.style.DialogStyleRounded_)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.choose_category_bottomsheet, container, false
        )
        return binding?.let { binding.root }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
        // Must run after onCreateView, because it assigns the adapter to the inflated
        // RecyclerView.
        getCategories()
    }

    internal fun setCallback(callback: ItemSelectionListener) {
        this.selectionListner = callback
    }

    interface ItemSelectionListener {
        fun onCategorySelected(category: Category)
    }

    /**
     * Each row shows a category's category_name, and a tap hands that row's Category to
     * selectedListner.
     */
    class CategoriesItemsAdapter(val categoryList : ArrayList<Category>, val fragment: ChooseCategoryBottomSheetFragment,val selectedListner: CategorySelectedListener) :
        RecyclerView.Adapter<CategoriesItemsAdapter.MyViewHolder>() {
        override fun getItemCount(): Int {
            return categoryList.size;
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            // The click handler captures the Category bound at this position, so a recycled holder
            // reports whatever item it was last bound to.
            var b = categoryList[position]
            holder.tvCatName.text = b.category_name
            holder.tvCatName.setOnClickListener{
                selectedListner.onSelected(b)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            // attachToRoot is false because the RecyclerView attaches the item view itself.
            var view =  LayoutInflater.from(parent.context).inflate(R.layout.item_product_category2,parent,false);
            return MyViewHolder(view)
        }

        class MyViewHolder(view : View) : RecyclerView.ViewHolder(view){
            val tvCatName : TextView;
            init{
                // The view is looked up once per holder rather than on every bind.
                // item_product_category2 must contain tv_cat_name, or findViewById fails here.
                tvCatName = view.findViewById(R.id.tv_cat_name)
            }

        }
        interface CategorySelectedListener{
            fun onSelected(category: Category)
        }

    }
}
