/*
 * Drives the shopping SDK end to end under Robolectric against a backend server, started before
 * each test and stopped after it. Most tests sign in a distinct mobile number and seed cart lines,
 * addresses or orders through direct api calls. They then open EcomHostActivity with that token
 * and click through the screens. Replies arrive off the main thread, so every check that depends
 * on them goes through waitUntil, which idles the main looper until the condition holds or fails
 * after eight seconds. A screen is the current child fragment in the shopping home's container.
 * Bottom sheets are found by tag in that screen's child fragment manager. Results are checked on
 * screen and, where it matters, by reading the backend state back through api.
 */
package com.evtatia.ecommerce

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.evtatia.ecommerce.constants.EcomErrorCode
import com.evtatia.ecommerce.ui.TestActivityEcom
import com.evtatia.ecommerce.ui.bottomsheetfrags.AddressEditBottomsheetFragment
import com.evtatia.ecommerce.ui.bottomsheetfrags.AlertBottomSheetDialog
import com.evtatia.ecommerce.ui.bottomsheetfrags.ChooseCategoryBottomSheetFragment
import com.evtatia.ecommerce.ui.cart.CartFragment
import com.evtatia.ecommerce.ui.category.browse.BrowseCategoryFragment
import com.evtatia.ecommerce.ui.category.list.CategoryItemListFragment
import com.evtatia.ecommerce.ui.homedata.FeaturedProductsFragment
import com.evtatia.ecommerce.ui.order.OrderPlacedFragment
import com.evtatia.ecommerce.ui.product.ProductDetailFragment
import com.evtatia.ecommerce.ui.profile.UserProfileFragment
import com.evtatia.ecommerce.ui.profile.address.AddressManageFragment
import com.evtatia.ecommerce.ui.profile.orderhistory.OrderHistoryFragment
import com.evtatia.ecommerce.ui.store.StoreLocatorFragment
import com.evtatia.stub.BackendServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/** The shopping jobs, from the shopping home in a host screen, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class ShoppingJourneyTest {
    /**
     * Assigned in startBackend before each test body runs. JUnit creates a new test instance per
     * test, so each test has its own server.
     */
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        // Starts at BACKEND, the prod_base_url string resource. The host screen selects
        // Environment.PRODUCTION before building the shopping fragment.
        server = startBackendOnTestPort()
    }

    @After
    fun stopBackend() {
        // Every test starts its server at the same URL, so the next test can only bind after this
        // one stops.
        server.stop()
    }

    /**
     * The token goes in the extra that the host reads in onCreate, where a missing extra fails the
     * non-null assertion. setup() runs the activity through resume, and commitNow in onCreate
     * means the shopping home is attached by the time this returns.
     */
    private fun open(token: String): EcomHostActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), EcomHostActivity::class.java)
            .putExtra(EcomHostActivity.TOKEN, token)
        return Robolectric.buildActivity(EcomHostActivity::class.java, intent).setup().get()
    }

    /**
     * The class's simple name is the timeout label. isInstance is false while screen is null, so
     * this also waits out the first transaction.
     */
    private fun EcomHostActivity.waitForScreen(type: Class<*>) = waitUntil(type.simpleName) { type.isInstance(screen) }

    /**
     * Searches only the current screen's view, so views with the same id in the host toolbar or in
     * other fragments are not matched. Throws if no screen is showing.
     */
    private fun EcomHostActivity.view(id: Int): View = screen!!.requireView().findViewById(id)

    private fun EcomHostActivity.text(id: Int) = (view(id) as TextView).text.toString()

    /**
     * Sends the product id as a string and the quantity as a number. Every cart seed in this class
     * uses this shape.
     */
    private fun addToCart(token: String, product: Int, quantity: Int) =
        api(token, "POST", "api/v1/e-commerce/cart/", JSONObject().put("product", "$product").put("quantity", quantity))

    private fun cart(token: String) = api(token, "GET", "api/v1/e-commerce/cart/")

    @Test
    fun homeShowsFeaturedRowsAndAProductOpensItsDetail() {
        val a = open(signIn("9000000001"))
        val catalog = a.findViewById<LinearLayout>(R.id.product_list_catalog)
        // Two catalog children means both featured rows have arrived and been added. Only after
        // that are the spinner and shortcuts visibility checked.
        waitUntil("featured rows") { catalog.childCount == 2 }
        assertFalse(a.findViewById<View>(R.id.shopping_progress).shown())
        assertTrue(a.findViewById<View>(R.id.custom_shortcuts).shown())
        val row = catalog.getChildAt(0)
        assertEquals("Best sellers", row.findViewById<TextView>(R.id.label_title).text.toString())
        val item = row.findViewById<RecyclerView>(R.id.products_recycler_view).row(0)
        assertEquals("Filter coffee 500 g", item.findViewById<TextView>(R.id.tv_product_title).text.toString())
        // Prices appear with the rupee sign and two decimals, so 349 shows as ₹349.00.
        assertEquals("₹349.00", item.findViewById<TextView>(R.id.tv_product_price).text.toString())

        item.findViewById<View>(R.id.item_container).performClick()
        a.waitForScreen(ProductDetailFragment::class.java)
        // The shopping toolbar is hidden while the product detail screen is showing.
        assertFalse(a.findViewById<View>(R.id.shopping_toolbar).shown())
    }

    @Test
    fun theSampleHostOpensTheShopAsItsTestUser() {
        // Built with no token extra. The checks are that the home is added under the tag
        // ShoppingHomeFragment, the load button is hidden and the same two featured rows load.
        val host = Robolectric.buildActivity(TestActivityEcom::class.java).setup().get()
        assertTrue(host.supportFragmentManager.findFragmentByTag("ShoppingHomeFragment") is com.evtatia.ecommerce.ui.ShoppingHomeFragment)
        assertFalse(host.findViewById<View>(R.id.btn_load_fragment).shown())
        val catalog = host.findViewById<LinearLayout>(R.id.product_list_catalog)
        waitUntil("featured rows") { catalog.childCount == 2 }
        assertEquals("Best sellers", catalog.getChildAt(0).findViewById<TextView>(R.id.label_title).text.toString())
    }

    @Test
    fun categoriesFromTheChooserAndTheBrowseListShowTheirProductsOrTheEmptyState() {
        val a = open(signIn("9000000002"))
        a.waitForScreen(FeaturedProductsFragment::class.java)
        // categoryList is held in ShoppingHomeFragment's companion object. The wait for all four
        // categories happens before the chooser opens, so the sheet has rows to list.
        waitUntil("categories loaded") { com.evtatia.ecommerce.ui.ShoppingHomeFragment.categoryList?.size == 4 }
        a.view(R.id.btn_categories).performClick()
        // The chooser sheet is a child of the current screen, not of the home, so it is looked up
        // in the screen's childFragmentManager.
        val sheet = a.screen!!.childFragmentManager.let { fm ->
            waitUntil("category sheet") { fm.findFragmentByTag("ChooseCategoryBottomSheet") != null }
            fm.findFragmentByTag("ChooseCategoryBottomSheet") as ChooseCategoryBottomSheetFragment
        }
        // Position 3 is the fourth category. In this list the row's item view is itself the
        // TextView.
        val homeCare = sheet.requireView().findViewById<RecyclerView>(R.id.categories_recycler_view).row(3) as TextView
        assertEquals("Home care", homeCare.text.toString())
        homeCare.performClick()
        a.waitForScreen(CategoryItemListFragment::class.java)
        // both show until the category's products arrive
        waitUntil("empty category") { !a.view(R.id.categories_recycler).shown() }
        assertTrue(a.view(R.id.no_data_available).shown())

        // The home is reset by a direct call instead of navigating back, so that the toolbar
        // categories button is reachable.
        a.home.loadHomeFragment()
        a.findViewById<View>(R.id.btn_toolbar_categories).performClick()
        a.waitForScreen(BrowseCategoryFragment::class.java)
        // The back bar is titled browse_categories on the browse list. After a category is picked,
        // the back bar shows that category's name.
        assertEquals(a.getString(R.string.browse_categories), a.text(R.id.tv_back))
        val beverages = (a.view(R.id.categories_recycler) as RecyclerView).row(0).findViewById<TextView>(R.id.item_text)
        assertEquals("Beverages", beverages.text.toString())
        beverages.performClick()
        a.waitForScreen(CategoryItemListFragment::class.java)
        val products = a.view(R.id.categories_recycler) as RecyclerView
        // Waits on the adapter count because the rows exist only once the products reply has been
        // applied. Beverages has two products.
        waitUntil("products of Beverages") { products.adapter?.itemCount == 2 }
        assertEquals("Beverages", a.text(R.id.tv_back))
        assertEquals("Green tea 100 bags", products.row(1).findViewById<TextView>(R.id.tv_product_title).text.toString())
        assertFalse(a.view(R.id.no_data_available).shown())
    }

    @Test
    fun productDetailAddsToCartThenGoesToCart() {
        val token = signIn("9000000003")
        val a = open(token)
        a.waitForScreen(FeaturedProductsFragment::class.java)
        // Opens product 105 by its string id straight through the home, without going through the
        // featured rows.
        a.home.loadFragment(ProductDetailFragment.newInstance("105"))
        a.waitForScreen(ProductDetailFragment::class.java)
        val button = a.view(R.id.btn_add_add_to_cart) as Button
        // The button label carries the state: add_to_cart once the product has loaded, go_to_cart
        // once it is in the cart. The same button then navigates.
        waitUntil("add to cart offered") { button.text.toString() == a.getString(R.string.add_to_cart) }
        assertTrue(a.view(R.id.image_slider).shown())
        assertFalse(a.view(R.id.iv_product_placeholder).shown())

        button.performClick()
        waitUntil("go to cart offered") { button.text.toString() == a.getString(R.string.go_to_cart) }
        // Cross-checks the server: one click leaves exactly one line, for product 105.
        val lines = cart(token).getJSONArray("results")
        assertEquals(1, lines.length())
        assertEquals(105, lines.getJSONObject(0).getJSONObject("product").getInt("product_id"))
        // The toolbar badge counts this one line.
        assertEquals("1", a.findViewById<TextView>(R.id.tv_cart_count).text.toString())

        // The second click on the same button now opens the cart screen.
        button.performClick()
        a.waitForScreen(CartFragment::class.java)
    }

    @Test
    fun cartChangesQuantitiesRemovesAfterConfirmingAndTotals() {
        val token = signIn("9000000004")
        // Seeding before opening lets the cart screen load both lines on its first request:
        // product 101 once and product 104 twice.
        addToCart(token, 101, 1)
        addToCart(token, 104, 2)
        val a = open(token)
        a.findViewById<View>(R.id.btn_toolbar_cart).performClick()
        a.waitForScreen(CartFragment::class.java)
        val checkout = a.view(R.id.btn_checkout) as Button
        // Total 349 for product 101 plus 2 × 60 for product 104 gives 469. It shows with one
        // decimal inside the Proceed label.
        waitUntil("total of 349 + 2 x 60") { checkout.text.toString() == "Proceed(₹469.0)" }
        val list = a.view(R.id.cart_recycler) as RecyclerView

        // Row 0 is product 101. Raising it to 2 adds 349, so 469 + 349 = 818.
        list.row(0).findViewById<View>(R.id.btn_increase_quantity).performClick()
        waitUntil("coffee quantity 2 in the total") { checkout.text.toString() == "Proceed(₹818.0)" }
        // Assumes the server lists the lines in the same order as the screen, so index 0 is
        // product 101.
        assertEquals(2, cart(token).getJSONArray("results").getJSONObject(0).getInt("quantity"))

        val cookies = list.row(1)
        // Lowering product 104 from 2 to 1 takes off 60: 818 − 60 = 758.
        cookies.findViewById<View>(R.id.btn_decrease_quantity).performClick()
        waitUntil("cookies quantity 1 in the total") { checkout.text.toString() == "Proceed(₹758.0)" }
        assertEquals(1, cart(token).getJSONArray("results").getJSONObject(1).getInt("quantity"))
        // At quantity 1 a further decrease asks for confirmation in a bottom sheet tagged
        // ConfirmationBottomSheet.
        cookies.findViewById<View>(R.id.btn_decrease_quantity).performClick()
        val confirm = a.screen!!.childFragmentManager.let { fm ->
            waitUntil("removal confirmation") { fm.findFragmentByTag("ConfirmationBottomSheet") != null }
            fm.findFragmentByTag("ConfirmationBottomSheet") as AlertBottomSheetDialog
        }
        assertEquals(a.getString(R.string.item_will_be_removed), confirm.requireView().findViewById<TextView>(R.id.title).text.toString())
        // Until the removal is confirmed, both lines are still on the server.
        assertEquals(2, cart(token).getJSONArray("results").length())
        confirm.requireView().findViewById<View>(R.id.btn_pos).performClick()
        // Only product 101 at quantity 2 is left: 2 × 349 = 698.
        waitUntil("cookies removed") { list.adapter?.itemCount == 1 && checkout.text.toString() == "Proceed(₹698.0)" }
        assertEquals(1, cart(token).getJSONArray("results").length())
        // The badge shows 1, the number of lines, not the 2 units still in the cart.
        assertEquals("1", a.findViewById<TextView>(R.id.tv_cart_count).text.toString())

        // Proceed opens address selection, with the back bar titled checkout and the delivery
        // address label shown.
        checkout.performClick()
        a.waitForScreen(AddressManageFragment::class.java)
        assertTrue(a.view(R.id.label_select_delivery_address).shown())
        assertEquals(a.getString(R.string.checkout), a.text(R.id.tv_back))
    }

    @Test
    fun aRemovalTheServerRefusesShowsTheServersMessage() {
        // Deletes the line through the api while the confirmation is open. The app's own delete
        // then targets an id the server no longer has, and the server's message text must reach a
        // toast.
        val token = signIn("9000000008")
        addToCart(token, 101, 1)
        val a = open(token)
        a.findViewById<View>(R.id.btn_toolbar_cart).performClick()
        a.waitForScreen(CartFragment::class.java)
        (a.view(R.id.cart_recycler) as RecyclerView).row(0).findViewById<View>(R.id.btn_decrease_quantity).performClick()
        val confirm = a.screen!!.childFragmentManager.let { fm ->
            waitUntil("removal confirmation") { fm.findFragmentByTag("ConfirmationBottomSheet") != null }
            fm.findFragmentByTag("ConfirmationBottomSheet") as AlertBottomSheetDialog
        }
        // the line goes on another device meanwhile
        api(token, "DELETE", "api/v1/e-commerce/cart/" + cart(token).getJSONArray("results").getJSONObject(0).getInt("id") + "/")
        confirm.requireView().findViewById<View>(R.id.btn_pos).performClick()
        waitUntil("the server's message") { ShadowToast.getTextOfLatestToast() == "No such cart item." }
    }

    /**
     * Waits until the tagged fragment has created its view, not only until it is added, because
     * callers read form fields right away. Defaults to the current screen's child manager.
     */
    private fun EcomHostActivity.sheet(tag: String, fm: androidx.fragment.app.FragmentManager = screen!!.childFragmentManager): View {
        waitUntil(tag) { fm.findFragmentByTag(tag)?.view != null }
        return fm.findFragmentByTag(tag)!!.requireView()
    }

    @Test
    fun addressesAreAddedWithTheirChecksChosenAndTheOrderIsPlaced() {
        val token = signIn("9000000005")
        addToCart(token, 105, 2)
        val a = open(token)
        a.waitForScreen(FeaturedProductsFragment::class.java)
        // Opened with true. In this mode btn_place_order starts hidden and appears once an address
        // is chosen.
        a.home.loadFragment(AddressManageFragment.newInstance(true))
        a.waitForScreen(AddressManageFragment::class.java)
        assertFalse(a.view(R.id.btn_place_order).shown())

        a.view(R.id.btn_add_new_address).performClick()
        // The address form sheet is found under the tag ConfirmationBottomSheet.
        var form = a.sheet("ConfirmationBottomSheet")
        form.findViewById<EditText>(R.id.edt_address1).setText("12 Lake Road")
        form.findViewById<EditText>(R.id.edt_address2).setText("Near the park")
        form.findViewById<EditText>(R.id.edt_city).setText("Pune")
        form.findViewById<EditText>(R.id.edt_state).setText("Maharashtra")
        form.findViewById<View>(R.id.btn_update).performClick()
        // With the pin code blank, the form marks that field with field_cannot_be_empty and sends
        // nothing. The server still listing zero addresses confirms that nothing was sent.
        assertEquals(a.getString(R.string.field_cannot_be_empty), form.findViewById<EditText>(R.id.edt_pincode).error.toString())
        assertEquals(0, api(token, "GET", "api/v1/e-commerce/addresses/").getJSONArray("results").length())

        form.findViewById<EditText>(R.id.edt_pincode).setText("411001")
        // Saving with the default switch on makes the listed row show tv_default.
        form.findViewById<SwitchCompat>(R.id.default_switch).isChecked = true
        form.findViewById<View>(R.id.btn_update).performClick()
        val list = a.view(R.id.address_recycler_view) as RecyclerView
        waitUntil("address listed") { list.adapter?.itemCount == 1 }
        val row = list.row(0)
        assertEquals("12 Lake Road\nNear the park", row.findViewById<TextView>(R.id.address_line1).text.toString())
        assertTrue(row.findViewById<View>(R.id.tv_default).shown())

        // In this mode the test expects a tap on the row's edit_menu to select the address and
        // offer the place-order button.
        row.findViewById<View>(R.id.edit_menu).performClick()
        waitUntil("place order offered") { a.view(R.id.btn_place_order).shown() }
        a.view(R.id.btn_place_order).performClick()
        a.waitForScreen(OrderPlacedFragment::class.java)
        assertEquals("Placed", a.text(R.id.tv_order_details))
        // Product 105 at quantity 2 totals 398.00, which is 199.00 each.
        assertTrue(a.text(R.id.label_order_status).contains("Total Price: 398.00"))
        // Placing the order empties the cart on the server and creates exactly one order.
        assertEquals(0, cart(token).getJSONArray("results").length())
        assertEquals(1, api(token, "GET", "api/v1/e-commerce/orders/").getInt("count"))

        a.view(R.id.btn_continue_shopping).performClick()
        a.waitForScreen(FeaturedProductsFragment::class.java)
        // Once the cart is empty, the toolbar count is hidden, not shown as 0.
        waitUntil("the emptied cart's count hidden") { !a.findViewById<View>(R.id.tv_cart_count).shown() }
    }

    @Test
    fun profileShowsTheUserManagesAddressesAndListsOrdersAndStores() {
        val token = signIn("9000000006")
        // Seeded directly with active set to true. The returned id is passed to checkout below.
        val address = api(token, "POST", "api/v1/e-commerce/addresses/", JSONObject().put("address_line_1", "1 Hill St")
            .put("address_line_2", "Flat 4").put("city", "Kochi").put("state", "Kerala").put("pin_code", "682001").put("active", true))
        addToCart(token, 102, 1)
        // Checkout through the api creates the order whose order_no the history row must show.
        val order = api(token, "POST", "api/v1/e-commerce/checkout/", JSONObject().put("address_id", address.getInt("id")))
        val a = open(token)
        a.findViewById<View>(R.id.btn_toolbar_profile).performClick()
        a.waitForScreen(UserProfileFragment::class.java)
        // Shows the name, email and mobile from the user the host set in onCreate, one per line.
        // That mobile is not the number used to sign in.
        assertEquals("Asha Rao\nasha@example.com\n9876500001", a.text(R.id.tv_user_name))

        a.view(R.id.btn_manage_address).performClick()
        a.waitForScreen(AddressManageFragment::class.java)
        val list = a.view(R.id.address_recycler_view) as RecyclerView
        list.row(0).findViewById<View>(R.id.edit_menu).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // Chooses the edit item by calling the click listener that the popup's shadow recorded,
        // passing it the menu's edit item.
        org.robolectric.Shadows.shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.edit))
        val form = a.sheet("ConfirmationBottomSheet")
        val city = form.findViewById<EditText>(R.id.edt_city)
        assertEquals("Kochi", city.text.toString())
        city.setText("Ernakulam")
        form.findViewById<View>(R.id.btn_update).performClick()
        // Polls the server, because the update request completes asynchronously, before checking
        // the list.
        waitUntil("address updated") {
            api(token, "GET", "api/v1/e-commerce/addresses/").getJSONArray("results").getJSONObject(0).getString("city") == "Ernakulam"
        }
        // The reloaded row's second line begins with the city, so it must now start with the new
        // value.
        waitUntil("list reloaded") { list.row(0).findViewById<TextView>(R.id.address_line2).text.startsWith("Ernakulam") }

        // Popping the child stack returns to the profile screen.
        a.home.popChildFragment()
        a.waitForScreen(UserProfileFragment::class.java)
        a.view(R.id.btn_view_orders).performClick()
        a.waitForScreen(OrderHistoryFragment::class.java)
        val orders = a.view(R.id.order_history_recycler) as RecyclerView
        val orderRow = orders.row(0)
        assertEquals("Order# " + order.getString("order_no"), orderRow.findViewById<TextView>(R.id.tv_order_number).text.toString())
        orderRow.findViewById<View>(R.id.tv_view_details).performClick()
        // View details opens an AlertDialog whose message includes the order status.
        assertTrue(org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString().contains("Status: Placed"))

        a.home.loadHomeFragment()
        a.waitForScreen(FeaturedProductsFragment::class.java)
        // The shortcuts, near_store among them, appear only after the home has loaded again.
        waitUntil("shortcuts") { a.view(R.id.near_store).shown() }
        a.view(R.id.near_store).performClick()
        a.waitForScreen(StoreLocatorFragment::class.java)
        val stores = a.view(R.id.order_list_recycler) as RecyclerView
        waitUntil("stores loaded") { stores.adapter?.itemCount == 5 }
        // Store rows reuse the tv_product_title id, and the first shows the coffee product's
        // title.
        assertEquals("Filter coffee 500 g", stores.row(0).findViewById<TextView>(R.id.tv_product_title).text.toString())
    }

    @Test
    fun emptyCartAndOrdersShowTheirEmptyStatesAndErrorsReachTheHost() {
        // A user with no cart lines and no orders.
        val a = open(signIn("9000000007"))
        a.findViewById<View>(R.id.btn_toolbar_cart).performClick()
        a.waitForScreen(CartFragment::class.java)
        waitUntil("empty cart") { a.view(R.id.no_data_available).shown() }
        assertEquals(a.getString(R.string.no_items_in_cart), a.text(R.id.tv_no_data_available))
        // With no lines, the checkout button is hidden and the no_items_in_cart text is shown.
        assertFalse(a.view(R.id.btn_checkout).shown())

        a.home.loadFragment(OrderHistoryFragment.newInstance())
        a.waitForScreen(OrderHistoryFragment::class.java)
        waitUntil("no orders") { a.view(R.id.tv_no_orders).shown() }

        // Product id 999 makes the detail request fail. The host's onShoppingError records
        // SERVER_ERROR, a something_wrong toast shows and add-to-cart stays hidden.
        a.home.loadFragment(ProductDetailFragment.newInstance("999"))
        a.waitForScreen(ProductDetailFragment::class.java)
        waitUntil("error reported to the host") { a.errors.contains(EcomErrorCode.SERVER_ERROR) }
        assertEquals(a.getString(R.string.something_wrong), ShadowToast.getTextOfLatestToast())
        assertFalse(a.view(R.id.btn_add_add_to_cart).shown())
    }
}
