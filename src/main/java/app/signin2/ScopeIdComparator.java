package app.signin2;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

/**
 * One shared instance. Orders scopes by comparing their URI strings, so a null URI on either side
 * throws.
 */
public final class ScopeIdComparator implements Comparator {
   public static final ScopeIdComparator instance = new ScopeIdComparator();

   @Override
   public final int compare(Object first, Object second) {
      Scope firstScope = (Scope)first;
      Scope secondScope = (Scope)second;
      return firstScope.getScopeUri().compareTo(secondScope.getScopeUri());
   }
}
