/*
 * Shows the user's saved addresses in a list and lets them add, edit or delete them; when opened
 * to choose an address, it also lets them pick one and place an order with it. onViewCreated
 * builds the UI and then registers observers on AddressesViewModel LiveData. The adapter reports
 * row actions back through OnAddressEditListener, which calls the view model, and the results come
 * back through LiveData that reloads the list. The ADDRESS_CHOOSE argument is read by both setUI
 * and the adapter, and it decides whether each row's button opens an edit/delete menu or acts as a
 * selection marker.
 */
package com.evtatia.ecommerce.ui.profile.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.evtatia.ecommerce.R
import com.evtatia.ecommerce.base.BaseConverter
import com.evtatia.ecommerce.base.BaseFragment
import com.evtatia.ecommerce.base.PaginatedResults
import com.evtatia.ecommerce.base.shifu.HttpApiMethod
import com.evtatia.ecommerce.base.shifu.ShifuResponse
import com.evtatia.ecommerce.databinding.FragmentAddressManagerBinding
import com.evtatia.ecommerce.models.Order
import com.evtatia.ecommerce.ui.ShoppingHomeFragment
import com.evtatia.ecommerce.ui.bottomsheetfrags.AddressEditBottomsheetFragment
import com.evtatia.ecommerce.ui.order.OrderPlacedFragment
import com.evtatia.ecommerce.utils.CommonFormatter
import com.google.gson.Gson
import org.json.JSONObject

class AddressManageFragment : BaseFragment() {

    private val TAG = AddressManageFragment::class.java.simpleName
    private lateinit var binding: FragmentAddressManagerBinding
    /**
     * Holds the address picked in choose mode; null hides the place-order button. The adapter's
     * onSelected sets it, and a successful add or update clears it.
     */
    private val selectedAddressLiveData = MutableLiveData<Address?>()
    private lateinit var addressAdapter: AddressesAdapter
    /**
     * Created on first access through getMyViewModelProvider; onCreateView touches it when it
     * binds the layout.
     */
    val addressesViewModel: AddressesViewModel by lazy {
        getMyViewModelProvider().create(AddressesViewModel::class.java)
    }

    companion object {

        /**
         * Argument key; true opens the screen to choose a delivery address. setUI and the
         * adapter's init both read it, and a missing value counts as false.
         */
        const val ADDRESS_CHOOSE = "address_choose"
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment AddressManageFragment.
         */
        @JvmStatic
        fun newInstance(toSelectAddress: Boolean = false) =
            AddressManageFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ADDRESS_CHOOSE, toSelectAddress)
                }

            }
    }

    /**
     * Opens the edit bottom sheet with the given address, or with null for a new one. The callback
     * picks the request by id: -1 means a new address, so id -1 calls addAddress, while id 12
     * calls updateAddress(json, 12). Both branches register the status observer before sending, so
     * the result reloads the list.
     */
    private fun invokeEditAddress(selectedAddress: Address?, viewModel: AddressesViewModel) {
        var addressEditBottomsheetFragment =
            AddressEditBottomsheetFragment.newInstance(address_object = selectedAddress)
        addressEditBottomsheetFragment.setCallback(
            object : AddressEditBottomsheetFragment.DialogSelectionListener {
                override fun onProceed(addressObject: Address) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.saving),
                        Toast.LENGTH_SHORT
                    ).show()
                    if (addressObject.id == -1) {
                        setStatusObserver()
                        // Gson turns the Address into a JSON string, and JSONObject parses that
                        // string into the request body.
                        viewModel.addAddress(JSONObject(Gson().toJson(addressObject)))
                    } else if (addressObject.id != -1) {
                        setStatusObserver()
                        viewModel.updateAddress(
                            JSONObject(Gson().toJson(addressObject)),
                            addressObject.id
                        )
                    }
                }

            })
        addressEditBottomsheetFragment.show(childFragmentManager, "ConfirmationBottomSheet")
    }

    /**
     * Sends a checkout request that carries only address_id. The created order arrives through
     * orderLiveData, which setOrderPlaceObserver handles.
     */
    private fun placeOrder(address: Address?) {
        if (address == null) {
            Toast.makeText(requireContext(), "Invalid address", Toast.LENGTH_LONG).show()
        } else {
            var request = JSONObject()
            request.put("address_id", address.id)
            addressesViewModel.checkoutItems(request)
        }
    }

    /**
     * Wires the adapter's callbacks to the view model, asks for the list and observes the result.
     * Null results show the empty-state text. Otherwise the results are turned to a string and
     * mapped into Address objects. If the mapping throws, a toast appears and the adapter keeps
     * its previous rows.
     */
    private fun setAddressListAndObserver() {
        addressAdapter = AddressesAdapter(this,
            object : AddressesAdapter.OnAddressEditListener {
                override fun onDelete(address: Address) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.deleting),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Registered before the delete call so that a successful DELETE response
                    // triggers a reload.
                    setDeleteObserver()
                    addressesViewModel.deleteAddress(address.id)
                }

                override fun onEdit(address: Address) {
                    invokeEditAddress(address, addressesViewModel)
                }

                override fun onSelected(address: Address) {
                    selectedAddressLiveData.value = address
                }
            })
        binding.addressRecyclerView.adapter = addressAdapter
        addressesViewModel.getAddressList()
        addressesViewModel.addressListLiveData.observe(
            viewLifecycleOwner,
            Observer<PaginatedResults> { results ->
                if (results.results != null) {
                    try {
                        var addressList =
                            BaseConverter.mapToList(results.results.toString(), Address::class.java)
                        if (addressList != null) {
                            addressAdapter.setList(addressList)
                        }
                        binding.tvNoAddress.visibility = View.GONE
                        binding.addressRecyclerView.visibility = View.VISIBLE
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.something_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    binding.tvNoAddress.visibility = View.VISIBLE
                    binding.addressRecyclerView.visibility = View.GONE
                }
            })
    }

    /**
     * Runs after setUI, so the button visibility set there is then driven by the selection
     * observer.
     */
    private fun setData() {
        setAddressListAndObserver()
        setOrderPlaceObserver()
        setSelectedAddressObserver()
    }

    /**
     * Reacts only to successful responses whose method is DELETE, so other responses on the same
     * LiveData do not reload the list.
     */
    private fun setDeleteObserver() {
        addressesViewModel.shifuResponse.observe(viewLifecycleOwner, { response: ShifuResponse ->
            if (response.status && response.httpMethod == HttpApiMethod.DELETE) {
                addressesViewModel.getAddressList()
            }
        })
    }

    /**
     * Passes only the next change to the observer, then removes it.
     */
    fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
        // Wraps the caller's observer in one that removes itself after the first value it
        // receives. removeObserver(this) removes the wrapper, because the wrapper is what was
        // registered.
        observe(lifecycleOwner, object : Observer<T> {
            override fun onChanged(value: T) {
                observer.onChanged(value)
                removeObserver(this)
            }

        })
    }

    /**
     * A null order is ignored. A non-null order swaps in OrderPlacedFragment through the parent,
     * which must be a ShoppingHomeFragment or the cast throws.
     */
    private fun setOrderPlaceObserver() {
        addressesViewModel.orderLiveData.observe(viewLifecycleOwner, { order: Order? ->
            order?.let {
                (parentFragment as ShoppingHomeFragment)
                    .loadFragment(OrderPlacedFragment.newInstance(order))
            }
        })
    }

    /**
     * Each change replaces the button's click listener, and that listener captures the address
     * that was current at that moment, so placeOrder always receives the latest selection.
     */
    private fun setSelectedAddressObserver() {
        selectedAddressLiveData.observe(viewLifecycleOwner, { b: Address? ->
            if (b == null) {
                binding.btnPlaceOrder.setOnClickListener(null)
                binding.btnPlaceOrder.visibility = View.GONE
            } else {
                binding.btnPlaceOrder.visibility = View.VISIBLE
                binding.btnPlaceOrder.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        placeOrder(b)
                    }
                })
            }
        })
    }

    /**
     * A successful add or update emits a non-null Address. The selection is then cleared, which
     * hides the place-order button, before the list is fetched again.
     */
    private fun setStatusObserver() {
        addressesViewModel.addressUpdateLiveData.observe(
            viewLifecycleOwner
        ) { addressObj: Address? ->
            if (addressObj != null) {
                selectedAddressLiveData.value = null
                addressesViewModel.getAddressList()
            }
        }
    }

    /**
     * Sets the default title and hides the place-order button and the label. Choose mode then
     * switches the title to checkout and shows the label. Tapping the toolbar pops the parent's
     * child back stack.
     */
    private fun setUI() {
        binding.toolbarBack.tvBack.text = getString(R.string.addresses)
        binding.btnPlaceOrder.visibility = View.GONE
        binding.labelSelectDeliveryAddress.visibility = View.GONE
        binding.toolbarBack.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (parentFragment != null) parentFragment?.childFragmentManager?.popBackStack()
            }
        })
        arguments?.let {
            if (it.getBoolean(ADDRESS_CHOOSE)) {
                binding.labelSelectDeliveryAddress.visibility = View.VISIBLE
                binding.toolbarBack.tvBack.text = getString(R.string.checkout)
            }
        }
        binding.btnAddNewAddress.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                invokeEditAddress(null, addressesViewModel)
            }

        })

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_address_manager,
            container,
            false
        )
        // Lets the layout's bindings to viewmodel LiveData update only while this view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewmodel = addressesViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUI()
        setData()
    }


    /**
     * Renders Address rows. The row button either opens an edit/delete popup or, in choose mode,
     * marks the chosen row and reports it to the fragment.
     */
    private class AddressesAdapter constructor(
        val fragmentContext: Fragment,
        val addressClickListener: OnAddressEditListener
    ) : RecyclerView.Adapter<AddressesAdapter.MyViewHolder>() {

        private var addressList = ArrayList<Address>()
        private var addressChoose = false

        /**
         * Reads the same ADDRESS_CHOOSE flag that setUI reads, from the fragment passed in.
         */
        init {
            fragmentContext.arguments?.let {
                addressChoose = it.getBoolean(ADDRESS_CHOOSE, false)
            }
        }

        inner class MyViewHolder(view: View) :
            RecyclerView.ViewHolder(view) {
            val address_line1: TextView = view.findViewById(R.id.address_line1)
            val address_line2: TextView = view.findViewById(R.id.address_line2)
            val edit_menu: ImageButton = view.findViewById(R.id.edit_menu)
            val tv_default: TextView = view.findViewById(R.id.tv_default)
        }

        /**
         * Keeps the given list itself rather than a copy, so later selection flags are written
         * onto these objects, then redraws every row.
         */
        fun setList(items: ArrayList<Address>) {
            this.addressList = items
            notifyDataSetChanged()
        }

        interface OnAddressEditListener {
            fun onDelete(address: Address)
            fun onEdit(address: Address)
            fun onSelected(address: Address)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): MyViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_address, parent, false)
            return MyViewHolder(itemView)
        }

        /**
         * The click builds a new popup each time. The listener returns true for every item, and
         * ids other than edit and delete do nothing.
         */
        private fun setPopupMenu(editButton: ImageButton, address: Address) {

            editButton.setOnClickListener {
                val popup = PopupMenu(fragmentContext.context, editButton)
                popup.inflate(R.menu.address_edit_menu)

                popup.setOnMenuItemClickListener{ item ->
                    item?.let {
                        if(it.itemId==R.id.edit)
                            addressClickListener.onEdit(address)

                        if(it.itemId==R.id.delete)
                            addressClickListener.onDelete(address)

                    }
                   true
                }
                popup.show()
            }
        }

        override fun onBindViewHolder(
            holder: MyViewHolder,
            position: Int
        ) {

            val currentAddress = addressList[position]


            // Reset first because view holders are reused; without it, a recycled row would keep a
            // previous row's default badge.
            holder.tv_default.visibility = View.GONE

            // The formatter returns a pair: first fills line one and second fills line two.
            var formatFirstLine = CommonFormatter(fragmentContext.requireContext())
                .addressFormatterDetailed(currentAddress)


            holder.address_line1.text = formatFirstLine.first
            holder.address_line2.text = formatFirstLine.second

            // active is nullable; only true shows the badge, while false or null leave it hidden.
            currentAddress.active?.takeIf { it }?.apply {
                holder.tv_default.visibility = View.VISIBLE
            }

            // In choose mode the menu button shows a filled or empty circle from isSelected
            // instead of opening the popup.
            if (addressChoose) {
                if (currentAddress.isSelected)
                    holder.edit_menu.setImageResource(R.drawable.ic_circle_fill_checked)
                else
                    holder.edit_menu.setImageResource(R.drawable.ic_circle_empty_circle)

                val selected = currentAddress
                holder.edit_menu.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Sets isSelected to true only where the id matches the tapped address.
                        // For example, tapping id 5 in a list with ids 3, 5 and 7 leaves false,
                        // true, false. Rows that share that id would all be marked. A full redraw
                        // then updates the icons, and the fragment is told the choice.
                        for (i in addressList) {
                            i.isSelected = false
                            if (selected.id == i.id) {
                                i.isSelected = true
                            }
                        }
                        notifyDataSetChanged()
                        addressClickListener.onSelected(selected)
                    }

                })
            } else {
                // Outside choose mode, setPopupMenu replaces the button's click listener with one
                // that opens the edit/delete popup.
                setPopupMenu(holder.edit_menu, currentAddress)
            }
        }


        override fun getItemCount(): Int {
            return addressList.size
        }
    }


}
