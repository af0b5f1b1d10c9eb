package com.evtatia.rewards

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

/**
 * Every rewards layout that has a binding class, inflated through DataBindingUtil and the mappers:
 * a wrong root tag fails in the mapper, a wrong view type in the binding's casts, a missing id
 * leaves its field null.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsBindingsTest {

    @Test
    fun eachLayoutInflatesToItsBindingWithEveryViewBound() {
        val activity = Robolectric.buildActivity(RewardsTestBase.Host::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        val checked = R.layout::class.java.fields.mapNotNull { field ->
            val name = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            val impl = runCatching { Class.forName("com.evtatia.rewards.databinding.${name}Impl") }.getOrNull() ?: return@mapNotNull null
            val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, field.getInt(null), null, false)
            assertEquals(field.name, impl, binding.javaClass)
            for (f in impl.superclass.declaredFields.filter { Modifier.isPublic(it.modifiers) }) {
                val value = f.get(binding)
                assertNotNull("${field.name}: ${f.name}", value)
                if (value is View) assertEquals("${field.name}: ${f.name}", binding.root, generateSequence(value) { it.parent as? View }.last())
            }
            field.name
        }
        assertEquals(34, checked.size)
    }
}
