/*
 * Shows the featured part of the shopping home screen. When the view is created, it asks three
 * view models for featured product groups, cart contents and, if none are cached yet, categories.
 * It then builds one inflated catalog section per featured group, each with a product list. The
 * fragment expects to sit inside ShoppingHomeFragment: it casts parentFragment to drive the
 * toolbar, progress bar, cart count and navigation. ShoppingItemsAdapter binds the product rows
 * and sends taps to the product detail screen. The shortcut and action bars stay hidden until a
 * non-empty featured list arrives.
 */
package com.evtatia.ecommerce.ui.homedata

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.evtatia.ecommerce.R
import com.evtatia.ecommerce.base.BaseConverter
import com.evtatia.ecommerce.base.BaseFragment
import com.evtatia.ecommerce.base.PaginatedResults
import com.evtatia.ecommerce.databinding.FragmentFeaturedProductsBinding
import com.evtatia.ecommerce.models.FeaturedProducts
import com.evtatia.ecommerce.models.Product
import com.evtatia.ecommerce.ui.ShoppingHomeFragment
import com.evtatia.ecommerce.ui.bottomsheetfrags.ChooseCategoryBottomSheetFragment
import com.evtatia.ecommerce.ui.cart.CartItem
import com.evtatia.ecommerce.ui.cart.CartViewModel
import com.evtatia.ecommerce.ui.category.Category
import com.evtatia.ecommerce.ui.category.browse.CategoryViewModel
import com.evtatia.ecommerce.ui.category.list.CategoryItemListFragment
import com.evtatia.ecommerce.ui.product.ProductDetailFragment
import com.evtatia.ecommerce.ui.profile.orderhistory.OrderHistoryFragment
import com.evtatia.ecommerce.ui.store.StoreLocatorFragment
import com.bumptech.glide.Glide

class FeaturedProductsFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = FeaturedProductsFragment()
    }

    private val TAG = FeaturedProductsFragment::class.java.simpleName

    private lateinit var binding: FragmentFeaturedProductsBinding

    /**
     * The view models are created lazily through BaseFragment's myViewModelProvider, so
     * featuredViewModel is first built when onCreateView binds it.
     */
    private val featuredViewModel by lazy {
        myViewModelProvider.create(FeaturedProductsViewModel::class.java)
    }

    private val cartViewModel by lazy {
        myViewModelProvider.create(CartViewModel::class.java)
    }

    private val categoryViewModel by lazy {
        myViewModelProvider.create(CategoryViewModel::class.java)
    }

    /**
     * Requests go out before their observers are attached, which still works because LiveData
     * hands its latest value to each new active observer.
     */
    private fun setData() {
        (parentFragment as ShoppingHomeFragment).toggleToolbar(View.VISIBLE)

        binding.productListCatalog.removeAllViews()
        featuredViewModel.getFeaturedList()
        binding.layoutNoData.root.visibility = View.GONE
        (parentFragment as ShoppingHomeFragment).toggleToolbar(View.VISIBLE)

        // Only a non-empty list shows the sub-actions and rebuilds the catalog. An empty list just
        // hides the progress bar, and nothing here makes layoutNoData visible again.
        featuredViewModel.featuredList.observe(viewLifecycleOwner, androidx.lifecycle.Observer<ArrayList<FeaturedProducts>> { featuredProducts ->
            Log.d(TAG,"LIst size: "+featuredProducts.size)

            (parentFragment as ShoppingHomeFragment).toggleProgressBar(View.GONE)

            if (featuredProducts.isNotEmpty()) {
                showSubActions(true)
                setFeaturedList(featuredProducts)

            }
        })

        // Tapping the no-data view asks for the list again, and the result arrives through the
        // featuredList observer above.
        binding.layoutNoData.root.setOnClickListener {
            featuredViewModel.getFeaturedList()
        }

        cartViewModel.getCartList()
        // The raw results are mapped to CartItem objects and published on cartItemsLiveData for
        // other observers, and the parent's cart count is updated. When results is null, the
        // earlier cart state is left as it was.
        cartViewModel.cartItemsListLiveData.observe(viewLifecycleOwner, androidx.lifecycle.Observer<PaginatedResults> { paginatedResult ->
            if(paginatedResult.results!=null){
                val cartItems =
                    BaseConverter.mapToList<CartItem>(
                        paginatedResult.results.toString(),
                        CartItem::class.java
                    )
                cartViewModel.cartItemsLiveData.value = cartItems
                (parentFragment as ShoppingHomeFragment).cartCountUpdate(cartItems = cartItems)
            }

        })

        // Categories are cached in a field on ShoppingHomeFragment's companion, so all instances
        // share them, and they are fetched only while that cache is null or empty. selectCategory
        // reads this cache, so opening the sheet before the response arrives passes it a null or
        // empty list.
        if(ShoppingHomeFragment.categoryList == null || ShoppingHomeFragment.categoryList!!.isEmpty()){
            categoryViewModel.getCategories()

            categoryViewModel.categoriesListLiveData.observe(viewLifecycleOwner,
                androidx.lifecycle.Observer<ArrayList<Category>> { list ->
                    ShoppingHomeFragment.categoryList = list
                })
        }

    }

    /**
     * Each group inflates catalog_layout with no parent, so the layout_* attributes on that
     * layout's root are ignored. A group with null products still adds an empty section whose
     * title is not set. Any exception stops the loop, keeps the sections added so far and shows
     * its message as a toast.
     */
    private fun setFeaturedList(featuredProducts:ArrayList<FeaturedProducts>){
        binding.productListCatalog.removeAllViews()
        try{
            for (item in featuredProducts) {
                val view = LayoutInflater.from(requireContext()).inflate(R.layout.catalog_layout, null)

                if (item.products != null) {
                    val recyclerView = view.findViewById<RecyclerView>(R.id.products_recycler_view)
                    val text_title_view = view.findViewById<TextView>(R.id.label_title)

                    text_title_view.text = item.name

                    // The adapter keeps the fragment so it can read string resources, start Glide
                    // loads and reach the parent for navigation.
                    val shoppingItemsAdapter = ShoppingItemsAdapter(item.products,this)

                    recyclerView.adapter = shoppingItemsAdapter
                }
                binding.productListCatalog.addView(view)
            }
        }catch (e:Exception){
            e.printStackTrace()
            Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The shortcuts start hidden, and the featuredList observer in setData reveals them once a
     * non-empty list arrives.
     */
    private fun setUI() {
        showSubActions(false)
        binding.btnCategories.setOnClickListener {
            selectCategory()
        }

        binding.nearStore.setOnClickListener {
            (parentFragment as ShoppingHomeFragment).toggleToolbar(View.GONE)
            (parentFragment as ShoppingHomeFragment).loadFragment(StoreLocatorFragment.newInstance())
        }

        binding.actionOrders.setOnClickListener {
            (parentFragment as ShoppingHomeFragment).toggleToolbar(View.GONE)
            (parentFragment as ShoppingHomeFragment).loadFragment(OrderHistoryFragment.newInstance())
        }
    }

    private fun showSubActions(show:Boolean){
        binding.customShortcuts.visibility = if(show) View.VISIBLE else View.GONE
        binding.customActions.visibility = if(show) View.VISIBLE else View.GONE
    }

    /**
     * The category sheet is opened on childFragmentManager. Choosing a category loads
     * CategoryItemListFragment without hiding the toolbar, unlike the store and order shortcuts.
     */
    private fun selectCategory(){
        val chooseCategoryBottomSheet: ChooseCategoryBottomSheetFragment = ChooseCategoryBottomSheetFragment.newInstance(
            categoryList = ShoppingHomeFragment.categoryList)
        chooseCategoryBottomSheet.selectionListner = object : ChooseCategoryBottomSheetFragment.ItemSelectionListener {
            override fun onCategorySelected(category: Category) {
                (parentFragment as ShoppingHomeFragment).loadFragment(CategoryItemListFragment.newInstance(category))
            }
        }
        chooseCategoryBottomSheet.show(childFragmentManager, "ChooseCategoryBottomSheet")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentFeaturedProductsBinding.inflate(inflater)
        // Data binding expressions that use viewmodel observe LiveData only while the fragment's
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = featuredViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setData needs binding and viewLifecycleOwner, so it must run after onCreateView.
        setData()
        setUI()
    }


    /**
     * Each featured group gets its own adapter over that group's product list.
     */
    class ShoppingItemsAdapter(val productsList: ArrayList<Product>, val fragment:FeaturedProductsFragment)
        : RecyclerView.Adapter<ShoppingItemsAdapter.MyViewHolder>(){
        override fun getItemCount(): Int {
            return productsList.size
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            holder.product_title.text = productsList[position].name
            // The price text is the rupee_price_symbol string followed directly by the price's
            // string form, with no separator.
            holder.product_price.text = fragment.getString(R.string.rupee_price_symbol)+productsList[position].price

            val imageUrl = productsList[position].product_image_url
            // For a null or empty URL, any pending Glide request on the recycled image view is
            // cleared first, so an old load cannot overwrite the placeholder.
            if(imageUrl!=null && imageUrl.isNotEmpty())
                Glide.with(fragment).load(imageUrl).into(holder.iv_product)
            else {
                Glide.with(fragment).clear(holder.iv_product)
                holder.iv_product.setImageResource(R.drawable.ic_image_placeholder_)
            }

            // The listener captures position at bind time and passes the product_id as a string to
            // ProductDetailFragment.
            holder.item_container.setOnClickListener { _->
                (fragment.parentFragment as ShoppingHomeFragment).loadFragment(ProductDetailFragment.newInstance(productsList[position].product_id.toString()))
                (fragment.parentFragment as ShoppingHomeFragment).toggleToolbar(View.GONE)
            }

        }

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): MyViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.shopping_list_item, parent, false)
            return MyViewHolder(view)
        }

        class MyViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(
            view
        ) {
            /**
             * The lookups are done once per holder, so binding does not call findViewById again.
             */
            val item_container:View = view.findViewById(R.id.item_container)
            val iv_product: ImageView = view.findViewById(R.id.iv_product)
            val product_title: TextView = view.findViewById(R.id.tv_product_title)
            val product_price: TextView = view.findViewById(R.id.tv_product_price)
        }
    }


}
