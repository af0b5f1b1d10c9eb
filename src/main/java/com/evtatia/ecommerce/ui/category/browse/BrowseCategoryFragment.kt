/*
 * Shows product categories loaded through CategoryViewModel and, when one is tapped, asks the
 * parent ShoppingHomeFragment to load a CategoryItemListFragment for it. onCreateView inflates the
 * data-bound layout. onViewCreated then runs setUI for the toolbar and setData, which starts the
 * request, wires CategoriesAdapter and observes the view model's list. Each list update either
 * fills the adapter or shows the empty-state view. The fragment must be a child of
 * ShoppingHomeFragment, because both tap handling and setUI cast parentFragment to it.
 */
package com.evtatia.ecommerce.ui.category.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.evtatia.ecommerce.R
import com.evtatia.ecommerce.base.BaseFragment
import com.evtatia.ecommerce.databinding.FragmentCategoryBinding
import com.evtatia.ecommerce.ui.ShoppingHomeFragment
import com.evtatia.ecommerce.ui.category.Category
import com.evtatia.ecommerce.ui.category.list.CategoryItemListFragment

class BrowseCategoryFragment : BaseFragment() {

    private val TAG = BrowseCategoryFragment::class.java.simpleName

    /**
     * Built on first access, which happens in onCreateView when the binding receives it, so the
     * layout and setData share this instance.
     */
    val categoryViewModel by lazy {
        myViewModelProvider.create(CategoryViewModel::class.java)
    }

    private lateinit var categoryAdapter: CategoriesAdapter

    private lateinit var binding: FragmentCategoryBinding

    /**
     * The request starts before the observer is attached. LiveData gives a new observer its latest
     * value, so a result set earlier is still delivered. Needs binding, so it may run only after
     * onCreateView.
     */
    private fun setData() {
        categoryViewModel.getCategories()

        categoryAdapter =
            CategoriesAdapter(object : CategoriesAdapter.OnItemSelectedListener {
                override fun onItemSelect(category: Category) {
                    category.category_id
                    (this@BrowseCategoryFragment.parentFragment as ShoppingHomeFragment).loadFragment(
                        CategoryItemListFragment.newInstance(category)
                    )
                }
            })
        binding.categoriesRecycler.adapter = categoryAdapter

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and a
        // recreated view does not add a second one.
        categoryViewModel.categoriesListLiveData.observe(
            viewLifecycleOwner,
            object : Observer<ArrayList<Category>> {
                override fun onChanged(list: ArrayList<Category>?) {
                    // A null or empty list hides the recycler and shows the empty-state view, and
                    // the adapter keeps whatever list it had before.
                    if (list.isNullOrEmpty()) {
                        binding.noDataAvailable.root.visibility = View.VISIBLE
                        binding.categoriesRecycler.visibility = View.GONE
                    }
                    else {
                        categoryAdapter.setList(
                            list
                        )
                        binding.noDataAvailable.root.visibility = View.GONE
                        binding.categoriesRecycler.visibility = View.VISIBLE
                    }
                }
            })
    }

    private fun setUI() {
        binding.toolbarBack.tvBack.text = getString(R.string.browse_categories)
        binding.toolbarBack.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Pops the parent's child back stack, not this fragment's own.
                parentFragment?.childFragmentManager?.popBackStack()
            }
        })
        (parentFragment as ShoppingHomeFragment).toggleToolbar(View.GONE)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false)
        // Lets LiveData expressions in the layout update only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = categoryViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUI()
        setData()
    }

    companion object {
        @JvmStatic
        fun newInstance() = BrowseCategoryFragment()
    }

    private class CategoriesAdapter : RecyclerView.Adapter<CategoriesAdapter.MyViewHolder> {
        private var list: ArrayList<Category> = ArrayList()
        val onItemSelectedListener: OnItemSelectedListener

        constructor(onItemSelectedListener: OnItemSelectedListener) {
            this.onItemSelectedListener = onItemSelectedListener
        }


        override fun getItemCount() = list.size

        /**
         * A new listener is attached on every bind and captures the item at this position, so a
         * recycled holder always reports the category it now shows.
         */
        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            run {
                val b = list[position]

                holder.item_text.text = b.category_name

                holder.item_text.setOnClickListener(object: View.OnClickListener{
                    override fun onClick(p0: View?) {
                        onItemSelectedListener.onItemSelect(b)
                    }
                })
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            return MyViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.list_item_sub,
                    parent,
                    false
                )
            )
        }

        /**
         * Stores the given list reference and redraws every row, since no per-item changes are
         * computed.
         */
        fun setList(items: ArrayList<Category>) {
            list = items
            notifyDataSetChanged()
        }

        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val item_text: TextView = view.findViewById(R.id.item_text)
        }

        interface OnItemSelectedListener {
            fun onItemSelect(category: Category)
        }

    }
}
