/*
 * Keeps a singleton staging area for facet filter choices. addValue and removeValue edit the
 * pending maps, keyed by facet id, and commitSelection copies the pending maps into the selected
 * maps. Each edit builds a new list, stores it under the facet id and also sets it on the facet as
 * its available values. Committing leaves the pending maps in place, so further edits build on the
 * committed choices.
 */
package app.cart.store;

import com.renronor.ecommerce.network.models.AvailableValues;
import com.renronor.ecommerce.network.models.CustomFacet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("unused")
public class FacetManager implements Serializable {

    public transient static FacetManager instance;

    public HashMap<String, CustomFacet> selectedFacets = new HashMap<>();
    public HashMap<String, List<AvailableValues>> selectedValues = new HashMap<>();

    public HashMap<String, CustomFacet> pendingFacets = new HashMap<>();
    public HashMap<String, List<AvailableValues>> pendingValues = new HashMap<>();

    public static FacetManager getInstance() {

        if (instance == null) {
            instance = new FacetManager();
        }

        return instance;
    }

    /**
     * Duplicates are not checked, so adding the same value twice stores it twice. Call
     * containsValue first to avoid that.
     */
    public void addValue(CustomFacet facet, AvailableValues value) {

        String facetId = facet.getId();
        List<AvailableValues> pValues = new ArrayList<>();

        if (pendingValues.containsKey(facetId)) {
            pValues.addAll(Objects.requireNonNull(pendingValues.get(facetId)));
        }

        pValues.add(value);
        pendingValues.put(facetId, pValues);
        facet.setAvailableValues(pValues);

        pendingFacets.put(facetId, facet);
    }

    /**
     * Looks only at pending values, never at committed ones.
     */
    public boolean containsValue(String facetId, AvailableValues value) {

        if (pendingValues.containsKey(facetId)) {

            List<AvailableValues> pValues = pendingValues.get(facetId);
            if (pValues != null) {
                return pValues.contains(value);
            } else {
                // As a side effect, a facet id mapped to null is dropped here.
                pendingValues.remove(facetId);
            }
        }

        return false;
    }

    public void removeValue(CustomFacet facet, AvailableValues value) {
        String facetId = facet.getId();
        List<AvailableValues> pValues = new ArrayList<>();

        if (pendingValues.containsKey(facetId)) {
            pValues.addAll(Objects.requireNonNull(pendingValues.get(facetId)));
        }

        // Removes the first entry that equals the value, if any.
        pValues.remove(value);

        // Drops the facet together with its last value, so no facet with an empty value list stays
        // pending.
        if (pValues.isEmpty()) {
            pendingValues.remove(facetId);
            pendingFacets.remove(facetId);
        } else {
            pendingValues.put(facetId, pValues);
            facet.setAvailableValues(pValues);
            pendingFacets.put(facetId, facet);
        }
    }

    /**
     * Clearing before putAll makes the selected maps an exact copy of the pending keys. Facets
     * removed since the last commit disappear from the selected maps too.
     */
    public void commitSelection() {

        selectedFacets.clear();
        selectedValues.clear();

        selectedFacets.putAll(pendingFacets);
        selectedValues.putAll(pendingValues);

    }

}
