// Stand-in for the data binding runtime's android.databinding.DataBindingComponent (3.x).
package android.databinding;

/**
 * The component handed to bindings and their adapters. The app declares no instance adapters, so it
 * has no members.
 */
public interface DataBindingComponent {
}
