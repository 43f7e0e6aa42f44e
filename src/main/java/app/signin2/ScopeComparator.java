package app.signin2;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

/**
 * Orders scopes by their URI strings. A null URI on either scope throws.
 */
public final class ScopeComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      Scope firstScope = (Scope)first;
      Scope secondScope = (Scope)second;
      return firstScope.getScopeUri().compareTo(secondScope.getScopeUri());
   }
}
