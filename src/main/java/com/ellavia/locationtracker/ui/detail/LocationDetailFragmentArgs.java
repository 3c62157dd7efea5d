/*
 * Carries one required navigation argument, a non-null TripItemEntry under the key "trip", in a
 * map, and converts it to and from a Bundle. fromBundle validates a bundle and Builder validates a
 * caller's value; both produce an instance whose getTrip() reads the map. toBundle writes the
 * value back as Parcelable or Serializable, depending on what TripItemEntry implements. equals,
 * hashCode and toString look only at that entry.
 */
package com.ellavia.locationtracker.ui.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.util.UiHelpers;

import com.ellavia.domain.model.location.TripItemEntry;

import java.io.Serializable;
import java.util.HashMap;

import viewmodels.ToStringHelper;

public class LocationDetailFragmentArgs implements NavArgs
{
	/**
	 * Keyed by argument name; both fromBundle and Builder put "trip" with a non-null value or
	 * throw.
	 */
	public final HashMap arguments = new HashMap();

	private LocationDetailFragmentArgs()
	{
	}

	private LocationDetailFragmentArgs(HashMap argumentsMap) {
		arguments.putAll(argumentsMap);
	}

	/**
	 * Used by Builder.build, which passes null for the ignored marker; putAll copies the entries,
	 * so later changes to the builder's map do not reach this object.
	 */
	public LocationDetailFragmentArgs(HashMap argumentsMap, LocationDetailFragmentArgs$1 marker)
	{
		this(argumentsMap);
	}

	public static LocationDetailFragmentArgs fromBundle(Bundle bundle)
	{
		LocationDetailFragmentArgs __result = new LocationDetailFragmentArgs();
		// A missing key throws IllegalArgumentException, and so does a present key with a null
		// value, so a returned instance holds a non-null trip.
		if (ToStringHelper.bundleHasKey(LocationDetailFragmentArgs.class, bundle, "trip"))
		{
			// The type check runs before the read: a TripItemEntry that implements neither
			// interface gets UnsupportedOperationException.
			if (!Parcelable.class.isAssignableFrom(TripItemEntry.class) && !Serializable.class
					.isAssignableFrom(TripItemEntry.class))
			{
				throw new UnsupportedOperationException(ToStringHelper.appendUnsupportedType(
						TripItemEntry.class, new StringBuilder(),
						" must implement Parcelable or Serializable or must be an Enum."));
			} else
			{
				final TripItemEntry trip;
				trip = (TripItemEntry) bundle.get("trip");
				if (trip == null)
				{
					throw new IllegalArgumentException("Argument \"trip\" is marked as non-null but was passed a null value.");
				} else
				{
					__result.arguments.put("trip", trip);
				}
			}
		} else
		{
			throw new IllegalArgumentException(
					"Required argument \"trip\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	public final TripItemEntry getTrip()
	{
		return (TripItemEntry) arguments.get("trip");
	}

	@SuppressWarnings("unchecked")
	public final Bundle toBundle()
	{
		Bundle __result = new Bundle();
		if (arguments.containsKey("trip")
		) {
			TripItemEntry trip = (TripItemEntry) arguments.get("trip");
			// A null trip is sent down the Parcelable branch, where casting null succeeds; a
			// non-null value of a Serializable-only type takes the next branch.
			if (Parcelable.class.isAssignableFrom(TripItemEntry.class) || trip == null)
			{
				__result.putParcelable("trip", (Parcelable) Parcelable.class.cast(trip));
			} else if (Serializable.class.isAssignableFrom(TripItemEntry.class))
			{
				__result.putSerializable("trip", (Serializable) Serializable.class.cast(
						trip));
			} else
			{
				throw new UnsupportedOperationException(ToStringHelper.appendUnsupportedType(
						TripItemEntry.class, new StringBuilder(),
						" must implement Parcelable or Serializable or must be an Enum."));
			}
		}
		return __result;
	}

	@Override
	public final boolean equals(Object object)
	{
		if (this == object)
		{
			return true;
		}
		if (object == null || getClass() != object.getClass())
		{
			return false;
		}
		LocationDetailFragmentArgs that = (LocationDetailFragmentArgs) object;
		// A key present on one side and absent on the other compares unequal, even though
		// getTrip() would return null for both.
		if (arguments.containsKey("trip") != that.arguments.containsKey("trip"))
		{
			return false;
		}
		return getTrip() != null ? getTrip().equals(that.getTrip()) : that.getTrip() == null;
	}

	@Override
	public final int hashCode()
	{
		int result = 1;
		// Example: a null trip gives 31 * 1 + 0 = 31; otherwise the result is 31 +
		// trip.hashCode().
		result = 31 * result + (getTrip() != null ? getTrip().hashCode() : 0);
		return result;
	}

	@Override
	public final String toString()
	{
		return UiHelpers.newBuilderWith("LocationDetailFragmentArgs{")
				.append("trip=")
				.append(getTrip())
				.append("}")
				.toString();
	}

	public static class Builder
	{
		public final HashMap arguments = new HashMap();

		/**
		 * Rejects null with the same message fromBundle uses, so both paths share the non-null
		 * rule.
		 */
		public Builder(TripItemEntry trip)
		{
			if (trip == null)
			{
				throw new IllegalArgumentException(
						"Argument \"trip\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("trip", trip);
		}

		public LocationDetailFragmentArgs build()
		{
			return new LocationDetailFragmentArgs(arguments, null);
		}

	}
}
