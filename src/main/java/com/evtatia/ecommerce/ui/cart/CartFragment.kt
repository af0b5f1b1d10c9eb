/*
 * Shows the shopping cart: it asks the view model for the cart, converts the paginated result into
 * a list of CartItem, shows the rows in a RecyclerView and recomputes the checkout total. Quantity
 * buttons in the adapter call back through ProductChangeListener into the view model. A removal is
 * first confirmed in a bottom sheet, and the row is dropped only when a successful DELETE response
 * arrives. A placed order is shown in a dialog that empties the cart and returns to the home
 * screen. The binding must exist before setUI and setData run, and the fragment must be hosted by
 * ShoppingHomeFragment.
 */
package com.evtatia.ecommerce.ui.cart

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.evtatia.ecommerce.R
import com.evtatia.ecommerce.base.BaseConverter
import com.evtatia.ecommerce.base.BaseFragment
import com.evtatia.ecommerce.base.shifu.HttpApiMethod
import com.evtatia.ecommerce.databinding.FragmentCartBinding
import com.evtatia.ecommerce.models.CartItemAdd
import com.evtatia.ecommerce.models.Order
import com.evtatia.ecommerce.ui.ShoppingHomeFragment
import com.evtatia.ecommerce.ui.bottomsheetfrags.AlertBottomSheetDialog
import com.evtatia.ecommerce.ui.profile.address.AddressManageFragment
import com.bumptech.glide.Glide

/**
 * Must be a child of ShoppingHomeFragment, because several methods cast parentFragment to it and
 * that cast throws under any other parent.
 */
class CartFragment : BaseFragment() {
    /**
     * Created lazily on first access, which happens in onCreateView when the binding receives it,
     * so the layout and every observer in setData share one instance.
     */
    private val cartViewModel: CartViewModel by lazy { myViewModelProvider.create(CartViewModel::class.java) }

    private val TAG = CartFragment::class.java.simpleName

    private lateinit var cartItemsAdapter: CartItemsAdapter

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCartBinding

    /** The item whose removal the user confirmed and the server has not answered yet. */
    private var itemToRemove: CartItem? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart, container, false)
        // Ties LiveData expressions in the layout to the view lifecycle, so bound values stop
        // updating once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = cartViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUI runs first because it hides the checkout button, label and empty state, and the
        // observers registered in setData may then show them again.
        setUI()
        setData()
    }

    companion object {
        @JvmStatic
        fun newInstance() = CartFragment()
    }

    /**
     * Reached only from the checkout button wired in setUI; the address screen replaces the cart
     * through the parent fragment.
     */
    private fun proceedForAddressSelection() {
        (parentFragment as ShoppingHomeFragment).loadFragment(
            AddressManageFragment.newInstance(true)
        )
    }

    /**
     * The cart request is sent before the observers are registered. The LiveData observers still
     * receive the latest value once registered, and all of them are removed with
     * viewLifecycleOwner.
     */
    private fun setData() {
        cartViewModel.getCartList()

        cartItemsAdapter =
            CartItemsAdapter(requireContext(), object : CartItemsAdapter.ProductChangeListener {
                // The adapter calls this when decrease is pressed on a row showing quantity 1, so
                // removal replaces going to zero.
                override fun onItemRemove(item: CartItem) {
                    val alertSheet = AlertBottomSheetDialog.newInstance(
                        getString(R.string.item_will_be_removed), false, getString(R.string.remove),
                        getString(R.string.cancel)
                    )
                    alertSheet.setCallback(object : AlertBottomSheetDialog.DialogSelectionListener {
                        override fun onNegativeAction() {
                            Log.d(TAG, "onCancel")
                        }

                        override fun onPositiveAction() {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.removing),
                                Toast.LENGTH_LONG
                            )
                                .show()

                            // Stored before the request so the DELETE observer knows which row to
                            // drop. A second confirmed removal before the answer arrives replaces
                            // the first one.
                            itemToRemove = item
                            cartViewModel.removeFromCartCall(item)
                        }
                    })

                    alertSheet.show(childFragmentManager, "ConfirmationBottomSheet")
                }

                override fun onQuantityChange(currentQty: Int, item: CartItem) {
                    // Values of 0 or less are ignored; the adapter only decreases from 2 or more.
                    // For example, a row showing 3 after increase gives item.quantity = 4 and
                    // changeQuantity(id, 4).
                    if (currentQty > 0) {
                        item.quantity = currentQty
                        cartViewModel.changeQuantity(item.product?.product_id.toString(), currentQty)
                    }
                }
            })

        binding.cartRecycler.adapter = cartItemsAdapter

        // Registered once. The row whose removal the user confirmed is dropped locally once the
        // server reports success, not before.
        cartViewModel.shifuResponse.observe(
            viewLifecycleOwner,
            Observer { shifuResponse ->
                if (shifuResponse.httpMethod == HttpApiMethod.DELETE) {
                    // Responses for other HTTP methods pass through untouched. On success the
                    // remembered row is removed in the view model; on failure only a message, if
                    // present, is shown.
                    if (shifuResponse.status) {
                        itemToRemove?.let { cartViewModel.removeCartItem(it) }
                    } else if (shifuResponse.message != null) {
                        Toast.makeText(
                            requireContext(),
                            shifuResponse.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    // Cleared after every DELETE response, success or not, so a later response
                    // cannot remove a stale row.
                    itemToRemove = null
                }
            })

        cartViewModel.cartItemsListLiveData.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer { paginatedResults ->
                if (paginatedResults.results != null) {
                    // The results are turned back into a string and mapped by BaseConverter into
                    // CartItem objects, then cast to ArrayList. Writing the value triggers the
                    // cartItemsLiveData observer below.
                    var data: ArrayList<CartItem> =
                        BaseConverter.mapToList(
                            paginatedResults.results.toString(),
                            CartItem::class.java
                        ) as ArrayList<CartItem>
                    cartViewModel.cartItemsLiveData.value = data
                } else {
                    showError()
                }
            })

        // A null or empty list shows the empty state. This includes the null written when an order
        // is acknowledged.
        cartViewModel.cartItemsLiveData.observe(viewLifecycleOwner,
            Observer { cartItems: ArrayList<CartItem>? ->
                if (cartItems != null && cartItems.isNotEmpty()) {
                    cartItemsAdapter.setList(cartItems)
                    updateTotal(cartItems)
                } else showError()
            })

        cartViewModel.productCartLiveData.observe(viewLifecycleOwner,
            Observer { product: CartItemAdd ->
                Log.d(TAG, "cartItemC $product")
                // Responses whose product field is -1 are skipped; any other response is merged
                // through updateCartItem.
                if (product.product != -1) {
                    cartViewModel.updateCartItem(product)
                }
            })

        cartViewModel.orderLiveData.observe(viewLifecycleOwner,
            Observer { order: Order? ->
                if (order != null) {
                    // Shows the order number, total price and status from the response.
                    val dialogBuilder = AlertDialog.Builder(requireContext())
                    dialogBuilder.setTitle("Order Details")
                    dialogBuilder.setMessage(
                        StringBuffer().append(
                            "Order# " + order.order_no + "\n" +
                                    "Total Price: ${order.total_price}\n" +
                                    "Status: ${order.status}"
                        )
                    )
                    dialogBuilder.setPositiveButton(
                        getString(R.string.ok),
                        DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()
                            // Setting null makes the cart observer show the empty state before the
                            // parent switches to home.
                            cartViewModel.cartItemsLiveData.value=null
                            updateTotal(null)
                            (parentFragment as ShoppingHomeFragment).loadHomeFragment()
                        })
                    dialogBuilder.create().show()
                }
            })
    }

    private fun setUI() {
        binding.toolbarBack.tvBack.text = getString(R.string.cart)
        // Back pops the parent's child back stack, which holds this fragment.
        binding.toolbarBack.root.setOnClickListener {
            parentFragment?.childFragmentManager?.popBackStack()
        }
        binding.noDataAvailable.root.visibility = View.GONE
        binding.btnCheckout.visibility = View.GONE
        binding.labelOrders.visibility = View.GONE
        (parentFragment as ShoppingHomeFragment).toggleToolbar(View.GONE)

        binding.btnCheckout.setOnClickListener {
            proceedForAddressSelection()
        }
    }

    /**
     * Used both for an empty cart and for a response without results. It also tells the parent to
     * update its cart count with the flag set to true.
     */
    private fun showError() {
        binding.noDataAvailable.root.visibility = View.VISIBLE
        binding.cartRecycler.visibility = View.GONE
        binding.labelOrders.visibility = View.GONE
        binding.btnCheckout.visibility = View.GONE
        binding.noDataAvailable.tvNoDataAvailable.text = getString(R.string.no_items_in_cart)
        (parentFragment as ShoppingHomeFragment).cartCountUpdate(null, true)
    }

    /**
     * The total is compared exactly against 0.0. For example, 240.0 gives the proceed text
     * followed by "(", the currency symbol, "240.0" and ")", and makes the button and label
     * visible.
     */
    private fun updateGrandTotal(total: Double) {
        if (total == PRICE_ZERO) {
            binding.btnCheckout.text = getString(R.string.proceed)
            binding.btnCheckout.visibility = View.GONE
            binding.labelOrders.visibility = View.GONE
        } else {
            binding.btnCheckout.visibility = View.VISIBLE
            binding.labelOrders.visibility = View.VISIBLE
            binding.btnCheckout.text =
                getString(R.string.proceed) + "(${getString(R.string.rupee_price_symbol)}" + total + ")"
        }

    }


    /**
     * Total that hides the checkout button in updateGrandTotal.
     */
    private var PRICE_ZERO = 0.0

    /**
     * A null list resets the parent's cart count and hides checkout. Otherwise the list goes to
     * the parent for the count, and the sum of price times quantity sets the button text.
     */
    private fun updateTotal(cartItems: ArrayList<CartItem>?) {
        if (cartItems == null) {
            (parentFragment as ShoppingHomeFragment).cartCountUpdate(null, true)
            binding.btnCheckout.visibility = View.GONE
            binding.labelOrders.visibility = View.GONE
            updateGrandTotal(PRICE_ZERO)
            return
        }
        (parentFragment as ShoppingHomeFragment).cartCountUpdate(null, false, cartItems)

        // Items without a price add nothing to the total
        var grandTotal = 0.0
        // For example, an item priced 120 with quantity 2 plus an unpriced item with quantity 3
        // gives 240.0 + 0.0 = 240.0.
        cartItems.forEach {
            grandTotal += ((it.product?.price?.toDouble() ?: 0.0) * it.quantity)
        }
        updateGrandTotal(grandTotal)
    }


    /**
     * Keeps the same list object passed to setList and reports row actions through the listener
     * given by the fragment.
     */
    private class CartItemsAdapter(
        val context: Context,
        val productChangeListener: ProductChangeListener
    ) :
        RecyclerView.Adapter<CartItemsAdapter.MyViewHolder>() {
        private var list = ArrayList<CartItem>()

        /**
         * Looks up each row's views once when the holder is created, so binding does not repeat
         * findViewById.
         */
        inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tv_product_title: TextView = view.findViewById(R.id.tv_product_title)
            val tv_product_price: TextView = view.findViewById(R.id.tv_product_price)
            val btn_increase_quantity: ImageButton =
                view.findViewById(R.id.btn_increase_quantity)
            val btn_decrease_quantity: ImageButton =
                view.findViewById(R.id.btn_decrease_quantity)
            val tv_quantity: TextView = view.findViewById(R.id.tv_quantity)
            val iv_product: ImageView = view.findViewById(R.id.iv_product)
        }


        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * When a row's product is null, its title, price and image are not set here, so the
         * recycled view keeps whatever it showed before.
         */
        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            holder.tv_quantity.text = list[position].quantity.toString()
            val cartItem = list[position]
            val product = list[position].product

            product?.let {
                holder.tv_product_price.text =
                    context.getString(R.string.rupee_price_symbol) + list[position].product?.price
                holder.tv_product_title.text = list[position].product?.name
                list[position].product?.let { it1 ->
                    Glide.with(context)
                        .load(product.product_image_url)
                        .fitCenter()
                        .placeholder(R.drawable.ic_image_placeholder_)
                        .into(holder.iv_product)
                }
            }
            // The current quantity is read from the TextView, not from cartItem. An increase is
            // allowed unless max_qty_allowed is set and equals it: with a maximum of 5, a row
            // showing 4 goes to 5 and a row showing 5 shows the limit toast.
            holder.btn_increase_quantity.setOnClickListener {
                val avilQty = product?.qty_available
                val maxQtyAllowed = product?.max_qty_allowed
                val qty = holder.tv_quantity.text.toString().toInt()
                if (maxQtyAllowed == null || maxQtyAllowed != qty) {
                    quantityCounter(true, holder.tv_quantity, cartItem)
                } else {
                    showToast("Max limit is $maxQtyAllowed ")
                }
            }

            holder.btn_decrease_quantity.setOnClickListener {
                val avilQty = product?.qty_available
                val qty = holder.tv_quantity.text.toString().toInt()
                // At 1 the row asks for removal instead of dropping to 0; at 2 or more it
                // decreases by one.
                if (qty == 1) {
                    productChangeListener.onItemRemove(cartItem)
                } else {
                    quantityCounter(false, holder.tv_quantity, cartItem)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_cart, parent, false)
            return MyViewHolder(view)
        }

        private fun showToast(msg: String) {
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        }

        /**
         * Reads the shown count, which must parse as an Int, adds or subtracts one, writes it back
         * and then notifies the listener. The TextView therefore changes before the view model is
         * told.
         */
        fun quantityCounter(isNeedToIncrease: Boolean, counter_tv: TextView, cartItem: CartItem) {
            val counter: Int = counter_tv.text.toString().toInt()
            var counting = 0
            if (isNeedToIncrease) {
                counting = counter + 1
            } else {
                counting = counter - 1
            }
            counter_tv.text = counting.toString()
            productChangeListener.onQuantityChange(counting, cartItem)
        }

        /**
         * Replaces the reference, not a copy, and redraws every row, because no finer change
         * notification is made.
         */
        fun setList(items: ArrayList<CartItem>) {
            list = items
            notifyDataSetChanged()
        }

        /**
         * Implemented by the fragment in setData: one callback for a removal request and one for a
         * new quantity.
         */
        interface ProductChangeListener {
            fun onItemRemove(item: CartItem)
            fun onQuantityChange(currentQty: Int, item: CartItem)
        }
    }
}
