/*
 * Order history screen shown inside the shopping home. On view creation it hides the home toolbar,
 * titles its own back bar and requests the orders. Each page the view model posts is turned into
 * Order objects for a fresh adapter, or the no-orders text shows when none come back. Tapping a
 * row's details view opens a dialog built from that Order.
 */
package com.evtatia.ecommerce.ui.profile.orderhistory

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evtatia.ecommerce.R
import com.evtatia.ecommerce.base.BaseConverter
import com.evtatia.ecommerce.base.BaseFragment
import com.evtatia.ecommerce.databinding.OrderHistoryItemBinding
import com.evtatia.ecommerce.models.Order
import com.evtatia.ecommerce.ui.ShoppingHomeFragment
import com.evtatia.ecommerce.utils.DateFormatter

/**
 * The user's past orders: date and number per row; "view details" shows number, total and status.
 */
class OrderHistoryFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = OrderHistoryFragment()
    }

    private val orderHistoryViewModel: OrderHistoryViewModel by lazy {
        // Lazy, so there is one view model per fragment instance, created on first use in
        // onViewCreated.
        getMyViewModelProvider().create(OrderHistoryViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_order_history, container, false)
    }

    /**
     * The parent must be a ShoppingHomeFragment, or the cast that hides its toolbar throws.
     * getOrders runs after the observer is attached and on every view creation, so coming back to
     * this screen fetches again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (parentFragment as ShoppingHomeFragment).toggleToolbar(View.GONE)
        view.findViewById<TextView>(R.id.tv_back).text = getString(R.string.ecom_orders)
        view.findViewById<View>(R.id.toolbar_back).setOnClickListener {
            // Pops this screen off the shell's child back stack, and does nothing when there is no
            // parent.
            parentFragment?.childFragmentManager?.popBackStack()
        }
        val recycler = view.findViewById<RecyclerView>(R.id.order_history_recycler)
        val noData = view.findViewById<TextView>(R.id.tv_no_orders)
        // Tied to viewLifecycleOwner, so the observer goes away with the view and is not stacked
        // on re-entry.
        orderHistoryViewModel.ordersLiveData.observe(viewLifecycleOwner) { page ->
            val orders = BaseConverter.mapToList(page.results.toString(), Order::class.java)
            // Covers both a null and an empty result from mapToList.
            if (orders.isNullOrEmpty()) {
                noData.visibility = View.VISIBLE
                recycler.visibility = View.GONE
            } else {
                recycler.adapter = OrdersAdapter(orders)
                noData.visibility = View.GONE
                recycler.visibility = View.VISIBLE
            }
        }
        orderHistoryViewModel.getOrders()
    }

    private fun showDetails(order: Order) {
        // Null fields print as "null" in the message text.
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.ecom_order_details))
            .setMessage("Order# ${order.order_no}\nTotal Price: ${order.total_price}\nStatus: ${order.status}")
            .setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Inner, so row clicks can call the fragment's showDetails.
     */
    private inner class OrdersAdapter(val orders: List<Order>) : RecyclerView.Adapter<OrdersAdapter.Holder>() {
        inner class Holder(val binding: OrderHistoryItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(OrderHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = orders.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val order = orders[position]
            holder.binding.tvOrderDate.text = DateFormatter.getFormattedDate(order.created_on)
            holder.binding.tvOrderNumber.text = "Order# ${order.order_no}"
            // The listener is reset on every bind, so a recycled row opens the order it now shows.
            holder.binding.tvViewDetails.setOnClickListener { showDetails(order) }
        }
    }
}
