/*
 * Stand-in of the androidx data-binding type DataBindingComponent, written for this project. The
 * project binds no instance binding adapters, so the component has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
