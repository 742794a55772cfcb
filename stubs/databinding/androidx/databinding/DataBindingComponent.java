// Stand-in for androidx databinding-runtime: the component type passed through the generated code, written from the app's calls.
package androidx.databinding;

/** The app binds no instance adapters, so the component carries no members. */
public interface DataBindingComponent {
}
