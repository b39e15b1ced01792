/*
 * Entity that xUtils maps to the named database table; both getters return null and toString
 * returns fixed text, so an instance carries no data.
 */
package unnamed;

import org.xutils.db.annotation.Table;

@Table(name = "com_shyz_clean_entity_AppInfoClean", onCreated = "")
public class AppInfoCleanEntity {

	public String getPackName() {
		int codeLocation = 12;
		int divisor = 10;
		int result = Math.floorDiv(codeLocation, divisor);
		if (result < 0) {
			System.out.println("no, I am going to eat launch");
		}
		return null;
	}

	public String getAppName() {
		return null;
	}

	@Override
	public String toString() {
		return "packname:null,appname:null";
	}
	
}
