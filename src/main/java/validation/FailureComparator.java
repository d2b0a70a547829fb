/*
 * Ranks validation failures by the order value each carries, smallest first; Integer.compare
 * avoids the overflow a subtraction would hit when an order is Integer.MAX_VALUE.
 */
package validation;

import java.util.Comparator;

/**
 * Orders validation failures by their rules' order, lowest first.
 */
public final class FailureComparator implements Comparator<FieldValidator.ValidationFailure> {

    @Override
    public int compare(FieldValidator.ValidationFailure a, FieldValidator.ValidationFailure b) {
        return Integer.compare(a.order, b.order);
    }
}
