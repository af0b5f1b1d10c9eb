/*
 * Shows, in a RecyclerView, the products of every store that the view model fetches, as one flat
 * list. onCreateView inflates the binding and attaches the view model. onViewCreated then hides
 * the parent's toolbar and calls setUI, which installs an empty adapter, starts observing
 * featuredList and only then triggers the fetch. Each value posted to featuredList replaces the
 * adapter with a new one built from the flattened product lists. The fragment must be hosted by a
 * ShoppingHomeFragment, and its back button pops that parent's child back stack.
 */
package com.evtatia.ecommerce.ui.store

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evtatia.ecommerce.R
import com.evtatia.ecommerce.base.BaseFragment
import com.evtatia.ecommerce.databinding.FragmentStoreLocaterBinding
import com.evtatia.ecommerce.models.Product
import com.evtatia.ecommerce.ui.ShoppingHomeFragment

class StoreLocatorFragment : BaseFragment() {
    private val TAG = StoreLocatorFragment::class.java.simpleName
    private val storeViewModel: StoreLocatorViewModel by lazy {
        getMyViewModelProvider().create(StoreLocatorViewModel::class.java)
    }
    private lateinit var binding: FragmentStoreLocaterBinding

    /**
     * The cast throws if there is no parent fragment or the parent is another type, so this
     * fragment works only as a child of ShoppingHomeFragment.
     */
    private fun setData() {
        (parentFragment as ShoppingHomeFragment).toggleToolbar(View.GONE)
    }

    private fun setUI() {
        // A null list makes getItemCount return 0, so the list is empty until the first
        // featuredList value arrives.
        binding.orderListRecycler.adapter = StoreItemsAdapter(null,this)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. Each
        // emission flattens the stores' products, and null product lists count as empty: stores
        // with 2, null and 3 products give 5 rows.
        storeViewModel.featuredList.observe(viewLifecycleOwner) { stores ->
            binding.orderListRecycler.adapter = StoreItemsAdapter(ArrayList(stores.flatMap { it.products.orEmpty() }), this)
        }
        // The fetch is started after the observer is registered, and its result lands in
        // featuredList.
        storeViewModel.getStoreList()
        binding.toolbarBack.root.setOnClickListener {
            // Pops the parent's child back stack, not this fragment's own, because this fragment
            // lives in the parent's childFragmentManager.
            parentFragment?.childFragmentManager?.popBackStack()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStoreLocaterBinding.inflate(inflater)
        // Lets binding expressions that read LiveData from the view model refresh while the view
        // is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = storeViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
        setUI()
    }

    /**
     * The list is nullable; both getItemCount and onBindViewHolder treat null as an empty list.
     */
    class StoreItemsAdapter(
        val productsList: ArrayList<Product>?,
        val fragment: StoreLocatorFragment
    ) : RecyclerView.Adapter<StoreItemsAdapter.MyViewHolder>() {
        override fun getItemCount(): Int = productsList?.size ?: 0

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
                // A null list or a null product name leaves the title blank.
                holder.product_title.text = productsList?.get(position)?.name
                // The directions button only writes a debug log entry.
                holder.tv_get_directions.setOnClickListener {
                    Log.d("StoreItemsAdapter", "")
                }
            }

            /**
             * Passing parent with attachToRoot false gives the row the parent's layout params
             * while leaving RecyclerView to attach it.
             */
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.order_store_list_item, parent, false)
                return MyViewHolder(view)

            }

            /**
             * The views are looked up once per holder and reused on every rebind.
             */
            class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
                val item_container = view.findViewById<View>(R.id.item_container)
                val iv_product = view.findViewById<ImageView>(R.id.iv_product)
                val product_title = view.findViewById<TextView>(R.id.tv_product_title)
                val product_price = view.findViewById<TextView>(R.id.tv_product_price)
                val tv_get_directions = view.findViewById<TextView>(R.id.tv_get_directions)
            }

        }

        companion object {
            @JvmStatic
            fun newInstance(): StoreLocatorFragment {
                return StoreLocatorFragment()
            }
        }
    }
