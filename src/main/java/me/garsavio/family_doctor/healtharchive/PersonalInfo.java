/*
 * Models a person's profile as JSON, each field bound by its JsonField key, so the phone number,
 * for example, is read from "cellphone" and the birth date from "born_time". hasDone reports
 * whether the basic required fields are filled.
 */
package me.garsavio.family_doctor.healtharchive;

import android.text.TextUtils;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

public final class PersonalInfo extends JsonModel {

	public PersonalInfo() {
		height = 0f;
		weight = 0f;
	}

	@JsonField(key = "id")
	public int id;
	
	@JsonField(key = "name")
	public String name;

	@JsonField(key = "sex")
	public String sex;

	@JsonField(key = "location")
	public String location;

	@JsonField(key = "born_time")
	public String bornTime;

	@JsonField(key = "cellphone")
	public String phoneNum;
	
	@JsonField(key = "email")
	public String email;
	
	@JsonField(key = "job")
	public String job;
	
	@JsonField(key = "career")
	public String career;
	
	@JsonField(key = "married")
	public String married;
	
	@JsonField(key = "pregnant")
	public String pregnant;
	
	@JsonField(key = "has_child")
	public String hasChild;
	
	@JsonField(key = "image")
	public String image;
	
	@JsonField(key = "due_date")
	public String dueDate;
	
	@JsonField(key = "identity_card")
	public String identityCard;
	
	@JsonField(key = "drink")
	public String drink;
	
	@JsonField(key = "smoke")
	public String smoke;
	
	@JsonField(key = "height")
	public double height;

	@JsonField(key = "weight")
	public double weight;
	
	/**
	 * True only when name, sex and born time are all non-empty; a null or "" in any of them gives
	 * false, and no other field plays a part.
	 */
	public final boolean hasDone() {
		return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(sex)
				&& !TextUtils.isEmpty(bornTime);
	}

}
