/*
 * Shows one product's details inside ShoppingHomeFragment. The product id from the arguments
 * bundle goes to ProductDetailViewModel, and the observed result fills an image slider and sets a
 * single cart button. The button's label acts as its state: toggleCartButton sets it, and the
 * click handler reads it back to choose between posting an add-to-cart request and opening the
 * cart. A successful add comes back through a second LiveData, which updates the parent's cart
 * count and switches the button to go-to-cart.
 */
package com.evtatia.ecommerce.ui.product

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.evtatia.ecommerce.R
import com.evtatia.ecommerce.base.BaseFragment
import com.evtatia.ecommerce.databinding.FragmentProductDetailBinding
import com.evtatia.ecommerce.models.Product
import com.evtatia.ecommerce.ui.ShoppingHomeFragment
import com.evtatia.ecommerce.ui.cart.CartItem
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView

class ProductDetailFragment : BaseFragment() {

    private lateinit var binding: FragmentProductDetailBinding
    private val TAG = ProductDetailFragment::class.java.simpleName
    private var productId: String? = null
    /**
     * Created on first access, which is the binding.viewmodel assignment in onCreateView, so
     * setData works with that same instance.
     */
    private val productDetailViewModel: ProductDetailViewModel by lazy { myViewModelProvider.create(
        ProductDetailViewModel::class.java) }
    /**
     * Latest product from the detail request, or null if the request returned null; reused as the
     * product of the CartItem built after a successful add.
     */
    private var currentProduct: Product? = null

    private fun setData(){
        // The cast throws if this fragment is not a child of ShoppingHomeFragment; the parent's
        // toolbar is hidden while this screen shows its own back bar.
        val parent: ShoppingHomeFragment = parentFragment as ShoppingHomeFragment
        parent.toggleToolbar(View.GONE)
        // The cart button stays hidden until a product arrives, so it cannot be pressed before
        // anything is loaded.
        toggleCartButton(ButtonState.HIDE)
        binding.toolbarBack.root.setOnClickListener() {
            // Goes back by popping the parent's child back stack rather than a stack of this
            // fragment's own.
            parentFragment?.childFragmentManager?.popBackStack()
        }
        arguments?.let { bundle ->
            productId = bundle.getString(PRODUCT_ID) ?: ""
            // A missing id is sent as an empty string, and toIntOrNull below then gives null for
            // it.
            productDetailViewModel.getProductDetail(productId ?: "")
            // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; a null
            // product only shows a toast and leaves the button hidden.
            productDetailViewModel.productDetailLiveData.observe(viewLifecycleOwner) {
                currentProduct = it
                if (it == null) {
                    Toast.makeText(requireContext(), getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
                    return@observe
                }
                setImages(it.images)
                // Defaults to add-to-cart, then switches to go-to-cart when the shared cart list
                // already holds this product, e.g. id "42" matches an item whose product_id is 42.
                toggleCartButton(ButtonState.ADD_TO_CART)
                // Product already in the cart: offer to open the cart instead
                ShoppingHomeFragment.cartList?.let {cartList ->
                    if (cartList.any { it.product?.product_id == productId?.toIntOrNull() }) {
                        toggleCartButton(ButtonState.GO_TO_CART)
                    }
                }
            }
        }
        binding.btnAddAddToCart.setOnClickListener {
            // The trimmed label picks the action, so the text set by toggleCartButton decides what
            // a click does; the empty label from HIDE matches neither branch.
            val cartText = binding.btnAddAddToCart.text.toString().trim()
            if (cartText == getText(R.string.add_to_cart)) {
                // Always adds a quantity of one; the result arrives through productCartLiveData
                // below.
                productDetailViewModel.addToCart(1)
            }
            if (cartText == getText(R.string.go_to_cart)) {
                (parentFragment as ShoppingHomeFragment).loadCartFragment()
            }
        }
        productDetailViewModel.productCartLiveData.observe(viewLifecycleOwner) {
            Log.d(TAG, "cartItemC $it")
            // A result whose product field is -1 is ignored; otherwise it is paired with
            // currentProduct into a CartItem for the parent's count.
            if (it.product != -1) {
                val cartItem = CartItem(it.id, currentProduct, it.quantity, it.added_on, it.updated_on)
                (parentFragment as ShoppingHomeFragment).cartCountUpdate(cartItem)
                toggleCartButton(ButtonState.GO_TO_CART)
            }
        }
    }

    private fun setImages(images: ArrayList<String>?) {
        val sliderDataArrayList = ArrayList<SliderItem>()
        sliderDataArrayList.clear()
        // Null or empty image lists swap the slider for the placeholder and skip the adapter
        // setup.
        if (images.isNullOrEmpty()) {
            binding.imageSlider.visibility = View.GONE
            binding.ivProductPlaceholder.visibility = View.VISIBLE
            return
        }
        binding.ivProductPlaceholder.visibility = View.GONE
        binding.imageSlider.visibility = View.VISIBLE
        for (imgUrl in images) {
            val sliderData: SliderItem = SliderItem(imgUrl)
            sliderDataArrayList.add(sliderData)
        }
        // A new adapter is attached on every call, replacing the items from any earlier product.
        var adapter: ImagesSliderAdapter = ImagesSliderAdapter(requireContext())
        binding.imageSlider.setSliderAdapter(adapter)
        adapter.renewItems(sliderDataArrayList)
        // The slider cycles back and forth every 3 seconds with a worm indicator, green for the
        // selected dot and red for the others.
        binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM)
        binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
        binding.imageSlider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH)
        binding.imageSlider.setIndicatorSelectedColor(Color.GREEN)
        binding.imageSlider.setIndicatorUnselectedColor(Color.RED)
        binding.imageSlider.setScrollTimeInSec(3) //set scroll delay in seconds
        binding.imageSlider.startAutoCycle()
    }

    private fun setUI(){

    }

    /**
     * Sets label, tint and visibility together; the label is the state that the click handler in
     * setData reads.
     */
    private fun toggleCartButton(status: ButtonState) {
        when (status) {
            ButtonState.HIDE -> {
                binding.btnAddAddToCart.text = ""
                binding.btnAddAddToCart.visibility = View.GONE
            }
            ButtonState.GO_TO_CART -> {
                binding.btnAddAddToCart.text = getString(R.string.go_to_cart)
                binding.btnAddAddToCart.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.blue_cart))
                binding.btnAddAddToCart.visibility = View.VISIBLE
            }
            ButtonState.ADD_TO_CART -> {
                binding.btnAddAddToCart.text = getString(R.string.add_to_cart)
                binding.btnAddAddToCart.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.green_add))
                binding.btnAddAddToCart.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductDetailBinding.inflate(inflater)
        // The binding uses the view's lifecycle and receives the view model, which is created here
        // on first access.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.viewmodel = productDetailViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setData must run after the binding is inflated, since it reads binding views and
        // registers observers on viewLifecycleOwner.
        setUI()
        setData()
    }

    companion object {
        val PRODUCT_ID = "product_id"
        /**
         * Stores the id under PRODUCT_ID, the key that setData reads back from the arguments.
         */
        @JvmStatic
        fun newInstance(productId: String): ProductDetailFragment {
            return ProductDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(PRODUCT_ID, productId)
                }
            }
        }
    }

    /**
     * Only GO_TO_CART and ADD_TO_CART leave the button visible.
     */
    enum class ButtonState {
        HIDE,GO_TO_CART, ADD_TO_CART
    }
}
