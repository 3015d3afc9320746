/*
 * Checks the generated Hilt graph by reflection under Robolectric. The first test builds a
 * fragment component from the activity component and finds every _GeneratedInjector interface the
 * two components implement. It creates each target with its no-argument constructor, injects it
 * and requires every @Inject field to be non-null. The second test compares the view model keys
 * with the KeyModule classes compiled into target/classes and with the providers used by Hilt's
 * factory.
 */
package com.cysalor.practice

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.cysalor.practice.core.application.CysalorPracticeApplication
import dagger.hilt.android.internal.managers.FragmentComponentManager
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The generated Hilt component injects every entry point and creates every @HiltViewModel through Hilt's factory. */
@RunWith(RobolectricTestRunner::class)
class HiltWiringTest {

    private val app = (RuntimeEnvironment.getApplication() as CysalorPracticeApplication).also { startManifestProviders() }
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
    private val activityComponent = hiltActivityComponent(host)

    @Test
    fun everyEntryPointGetsItsFieldsInjected() {
        assertNotNull(app.userStatusCallbacks)
        val fragmentComponent = (activityComponent as FragmentComponentManager.FragmentComponentBuilderEntryPoint)
            .fragmentComponentBuilder().fragment(Fragment()).build()
        // Interfaces are gathered from the component class and all its superclasses; each injector
        // method must take exactly one parameter, the target, or single() throws.
        val injected = listOf(activityComponent, fragmentComponent).flatMap { component ->
            generateSequence<Class<*>>(component.javaClass) { it.superclass }.flatMap { it.interfaces.asSequence() }
                .filter { it.simpleName.endsWith("_GeneratedInjector") }.flatMap { it.methods.asSequence() }.toList()
                .map { inject ->
                    val target = inject.parameterTypes.single().getDeclaredConstructor().newInstance()
                    inject.invoke(component, target)
                    // Inherited @Inject fields count too, so the walk goes up through the target's
                    // superclasses.
                    generateSequence<Class<*>>(target.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
                        .filter { it.isAnnotationPresent(Inject::class.java) }
                        .forEach { field ->
                            field.isAccessible = true
                            assertNotNull("${target.javaClass.simpleName}.${field.name}", field.get(target))
                        }
                    target.javaClass
                }
        }
        // These two checks keep the test from passing when no injector is found at all.
        assertTrue(injected.any { AppCompatActivity::class.java.isAssignableFrom(it) })
        assertTrue(injected.any { Fragment::class.java.isAssignableFrom(it) || View::class.java.isAssignableFrom(it) })
    }

    @Test
    fun everyHiltViewModelIsCreatedByHiltsFactory() {
        val keys = viewModelCreator(activityComponent, "getViewModelKeys") as Set<*>
        val viewModels = hiltViewModels(activityComponent)

        // Counts the KeyModule class files under target/classes, resolved against the working
        // directory, and uses that as the number of declared view models.
        val declared = File("target/classes").walk().map { it.name }
            .filter { it.endsWith("_HiltModules\$KeyModule.class") }.count()
        assertEquals(declared, keys.size)
        assertEquals(keys, viewModels.keys)
        // Each provider must build the class its key names.
        viewModels.forEach { (name, provider: Provider<ViewModel>) ->
            assertEquals(name, provider.get().javaClass.name)
        }
    }
}
