/*
 * Holds lifestyle and health answers as a JSON model, each field bound to the key named in its
 * JsonField annotation rather than to its Java name.
 */
package me.garsavio.family_doctor.healtharchive;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class HealthLifestyle extends JsonModel {

	@JsonField(key = "drink")
	public String mDrink;

	@JsonField(key = "smoke")
	public String mSmoke;

	@JsonField(key = "meal")
	public String mMeal;

	@JsonField(key = "toilet")
	public String mToilet;

	@JsonField(key = "sleep")
	public String mSleep;

	@JsonField(key = "allergy")
	public String mAllergy;

	@JsonField(key = "drug")
	public String mDrug;

	/**
	 * Both list fields start as empty lists rather than null, so code can add to or iterate them
	 * before any data is filled in.
	 */
	@JsonField(key = "diseases")
	public List<String> mDiseases = new ArrayList<String>();

	@JsonField(key = "health_status")
	public String mHealthStatus;

	@JsonField(key = "checks")
	public List<String> mChecks = new ArrayList<String>();
}
