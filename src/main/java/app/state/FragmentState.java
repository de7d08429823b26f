/*
 * Holds a fragment name. Any constructor call overwrites the HOME_FRAGMENT default.
 */
package app.state;

public class FragmentState {
    public String name = "HOME_FRAGMENT";

    public FragmentState(String fragName){
        name = fragName;
    }
}
