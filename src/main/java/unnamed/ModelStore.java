package unnamed;

import java.util.HashMap;

/** The view models of one owner, by key. */
public class ModelStore {
    final HashMap<String, Object> map = new HashMap<>();
}
