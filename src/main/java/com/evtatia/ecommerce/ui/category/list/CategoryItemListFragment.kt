/*
 * Shows the products of one category inside a parent ShoppingHomeFragment. newInstance puts the
 * Category into the arguments bundle, and setData reads it back to title the toolbar and ask the
 * view model for that category's products. The view model's LiveData result is converted to
 * Product objects and handed to the nested adapter, or a no-data view is shown instead. Tapping a
 * product title asks the parent to load a ProductDetailFragment. onViewCreated runs setUI before
 * setData, so the category name overwrites the default toolbar title.
 */
package com.evtatia.ecommerce.ui.category.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.evtatia.ecommerce.R
import com.evtatia.ecommerce.base.BaseConverter
import com.evtatia.ecommerce.base.BaseFragment
import com.evtatia.ecommerce.base.PaginatedResults
import com.evtatia.ecommerce.databinding.FragmentCategoryListBinding
import com.evtatia.ecommerce.models.Product
import com.evtatia.ecommerce.ui.ShoppingHomeFragment
import com.evtatia.ecommerce.ui.category.Category
import com.evtatia.ecommerce.ui.product.ProductDetailFragment
import com.bumptech.glide.Glide

class CategoryItemListFragment: BaseFragment() {
    private val TAG: String = CategoryItemListFragment::class.java.simpleName
    private lateinit var binding: FragmentCategoryListBinding
    private lateinit var categoryAdapter: CategorisedProductsAdapter

    /**
     * lazy creates the view model once per fragment instance, on first use, which is during
     * onCreateView.
     */
    private val categoryItemsViewModel: CategoryItemsViewModel by lazy {
        getMyViewModelProvider().create(CategoryItemsViewModel::class.java)
    }

    private fun setData() {
        // CAT is the same key newInstance writes, so a fragment built any other way finds no
        // category here.
        val category = arguments?.getParcelable<Category>(CAT)

        // With no category, the default title stays and no request is made.
        if (category != null) {
            binding.toolbarBack.tvBack.setText(category.category_name)
            categoryItemsViewModel.getProductCategoriesItems(category.category_id)
        }
        // Product selection is routed to the parent fragment, so this fragment must be hosted as a
        // child of ShoppingHomeFragment or the cast throws.
        categoryAdapter = CategorisedProductsAdapter(requireContext(),
            object : CategorisedProductsAdapter.OnItemSelectedListener {
                override fun onItemSelect(product: Product) {
                    (parentFragment as ShoppingHomeFragment).loadFragment(
                        ProductDetailFragment.newInstance(product.product_id.toString()),false)
                }
            })

        binding.categoriesRecycler.adapter = categoryAdapter

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so it
        // never touches a stale binding.
        categoryItemsViewModel.categoriesItemsListLiveData.observe(viewLifecycleOwner, Observer {
            // The raw results are turned into a string and parsed back as a list of Product.
            val productList = BaseConverter.mapToList(it.results.toString()
                .trim(),
                Product::class.java)
            // A null or empty conversion swaps the list for the no-data layout, so exactly one of
            // the two is visible.
            if (!productList.isNullOrEmpty()){
                categoryAdapter.setList(productList)
                binding.noDataAvailable.root.visibility = View.GONE
                binding.categoriesRecycler.visibility = View.VISIBLE
            }else{
                binding.noDataAvailable.root.visibility = View.VISIBLE
                binding.categoriesRecycler.visibility = View.GONE
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_category_list, container, false)
        // Lets layout expressions bound to the view model's LiveData update with this fragment's view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = categoryItemsViewModel


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUI()
        setData()

    }

    private fun setUI(){
        binding.toolbarBack.tvBack.setText(getString(R.string.browse_categories))
        // Back pops the parent's child back stack, returning to whatever fragment the parent
        // showed before.
        binding.toolbarBack.root.setOnClickListener { parentFragment?.childFragmentManager?.popBackStack() }
        (parentFragment as ShoppingHomeFragment).toggleToolbar(View.GONE)

    }

    companion object {
        /**
         * Argument key shared by newInstance and setData.
         */
        const val CAT = "category"

        @JvmStatic
        fun newInstance(category: Category): CategoryItemListFragment {
            val fragment = CategoryItemListFragment()
            fragment.arguments = bundleOf(
                CAT to category
            )
            return fragment
        }
    }

    /**
     * Binds products into the order_list_item layout, with only the title and image filled in.
     */
    private class CategorisedProductsAdapter(
        val context: Context,
        val onItemSelectedListener: OnItemSelectedListener
    ) :
        RecyclerView.Adapter<CategorisedProductsAdapter.MyViewHolder>() {
        private var list: ArrayList<Product> = ArrayList()

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            // The reused layout has a quantity field that doesn't apply to a product listing.
            holder.tv_quantity.visibility = View.GONE
            val product = list[position]
            holder.tv_product_title.text = product.name
            // Only the title is clickable, not the whole row.
            holder.tv_product_title.setOnClickListener {
                onItemSelectedListener.onItemSelect(product)
            }
            if(!product.product_image_url.isNullOrEmpty())
            Glide.with(context).load(product.product_image_url).into(holder.iv_product)
            else {
                // Clearing cancels any pending load on this recycled view, so an earlier product's
                // image can't land after the placeholder is set.
                Glide.with(context).clear(holder.iv_product)
                holder.iv_product.setImageResource(R.drawable.ic_image_placeholder_)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.order_list_item, parent, false)
            return MyViewHolder(itemView)
        }


        fun setList(items: ArrayList<Product>) {
            // Keeps the caller's list by reference and redraws every row.
            list = items
            notifyDataSetChanged()

        }

        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tv_product_price: TextView = view.findViewById(R.id.tv_product_price)
            val tv_quantity: TextView = view.findViewById(R.id.tv_quantity)
            val tv_product_title: TextView = view.findViewById(R.id.tv_product_title)
            val iv_product: ImageView = view.findViewById(R.id.iv_product)
        }

        interface OnItemSelectedListener {
            fun onItemSelect(product: Product)
        }
    }
}
