/*
 * Shows an order confirmation screen for one Order handed over as a parcelable argument.
 * newInstance stores the order under ORDER; onCreateView inflates the data-binding layout, and
 * onViewCreated first blanks the fields and wires both buttons, then fills the fields from the
 * argument. Both the back toolbar and the continue button clear the cart and return home through
 * the parent fragment.
 */
package com.evtatia.ecommerce.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.evtatia.ecommerce.R
import com.evtatia.ecommerce.base.BaseFragment
import com.evtatia.ecommerce.databinding.FragmentOrderPlacedBinding
import com.evtatia.ecommerce.models.Order
import com.evtatia.ecommerce.ui.ShoppingHomeFragment

class OrderPlacedFragment : BaseFragment() {

    // binding
    private  lateinit var binding: FragmentOrderPlacedBinding
    // Logs
    private val TAG : String? = OrderPlacedFragment::class.java.simpleName

    companion object {
        const val ORDER = "order_item"

        @JvmStatic
        fun newInstance(order: Order) : OrderPlacedFragment{
            val fragment = OrderPlacedFragment()
            val args = Bundle()
            args.putParcelable(ORDER, order)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The parent must be a ShoppingHomeFragment; hosted anywhere else, these casts throw.
     */
    private fun clearCartGoHome(){
        // only the second parameter is passed; the others keep their defaults
        (parentFragment as ShoppingHomeFragment).cartCountUpdate(clearCart = true)
        (parentFragment as ShoppingHomeFragment).loadHomeFragment()
    }

    private fun setData() {
        // With no argument, item is null and the screen keeps the blank state and hidden icon set
        // by setUI.
        val item: Order? = arguments?.getParcelable(ORDER)
        item?.let { mItem ->
            binding.ivOrderPlaceStatus.visibility = View.VISIBLE
            binding.tvOrderDetails.text = item.status
            val buffer = StringBuffer()
            // For order_no 42, total_price 99.5 and status Placed, this gives three lines: "Order#
            // 42", "Total Price: 99.5", "Status: Placed".
            buffer.append("Order# ${item.order_no}\n")
                .append("Total Price: ${item.total_price}\n")
                .append("Status: ${item.status}")
            binding.labelOrderStatus.text = buffer.toString()
        }
    }

    private fun setUI(){
        binding.ivOrderPlaceStatus.visibility = View.GONE
        binding.tvOrderDetails.text = ""
        binding.labelOrderStatus.text = ""
        //Toolbar
        binding.toolbarBack.tvBack.text =  getString(R.string.order)
        binding.toolbarBack.root.setOnClickListener {
            clearCartGoHome()
        }
        binding.btnContinueShopping.setOnClickListener {
            clearCartGoHome()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_placed, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUI must run before setData, or its resets would wipe the order details just written.
        setUI()
        setData()

    }

}
