/*
 * Holds a fixed catalogue of ready-made query URLs for one remote listing endpoint
 * (fcgi-bin/dout_aphone), with one package-private String field for each combination of query
 * values. There are no methods, so callers in this package create an instance and read the field
 * they need. Each URL differs from its siblings only in a few query values, mainly auto_id, sort,
 * itype/igenre and itrailer, and the numbers in each field's name match the first three. The
 * fields are neither final nor static, so every instance has its own references and any code in
 * the package can reassign them.
 */
package com.dorrevan.tv;

/**
 * No constructor is declared, so Java supplies the default no-argument one, which runs the field
 * initializers in declaration order. No initializer reads another field, so that order never
 * changes a value. Each initializer joins only string literals, which makes it a constant
 * expression. It is therefore evaluated at compile time and interned, so every instance points at
 * the same String objects even though each instance has its own fields.
 */
public class VideoListUrls {
	/**
	 * Shows the layout every URL below follows except urlAuto24Basic. First come auto_id and
	 * platform, then sort, page=0 and pagesize=24, then the filters itype, iarea, iyear, iedition,
	 * itrailer, igenre and icolumn, and finally otype=json and the fixed client parameters. Here
	 * every filter is -1 except itrailer, which is 0. Each join falls next to an '&'
	 * ("platform=8&" + "sort=1..."), so the pieces meet with exactly one separator.
	 */
	String urlAuto22Sort1 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=22&platform=8&"
			+  "sort=1&page=0&pagesize=24&itype=-1&iarea=-1&iyear=-1&iedition=-1"
			+ "&itrailer=0&igenre=-1&icolumn=-1&otype=json&appver=2.5.6.5502"
			+ "&market_id=56&platform=8&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * Same query as urlAuto22Sort1 except that sort is 2. This time the split comes after
	 * "sort=2&", and the next piece starts with "page=0". Because + adds no characters, moving a
	 * split point never changes the URL, as long as each '&' appears exactly once across the join.
	 */
	String urlAuto22Sort2 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=22&platform=8&sort=2&"
								+ "page=0&pagesize=24&itype=-1&iarea=-1&iyear=-1&iedition=-1&itrailer=0"
								+ "&igenre=-1&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&"
								+ "platform=8&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * This is the first filtered variant for auto_id=22. itype and igenre both carry 1, and
	 * itrailer changes from 0 to -1. In every Type field of this class, itype and igenre hold the
	 * same number, so filtering on another value means editing both parameters in the literal.
	 * Editing only one of them would send a query with a combination that no other field here
	 * uses.
	 */
	String urlAuto22Sort1Type1 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=22&platform=8&sort=1&page=0"
						+ "&pagesize=24&itype=1&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=1"
						+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
						+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * Same as urlAuto22Sort1Type1 with itype=2 and igenre=2. Every other parameter, including
	 * sort=1 and itrailer=-1, is the same.
	 */
	String urlAuto22Sort1Type2 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=22&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=2&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=2"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=22 typed variant with itype=3 and igenre=3. The rest of the query is copied
	 * character for character from its neighbours.
	 */
	String urlAuto22Sort1Type3 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=22&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=3&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=3"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=22 typed variant with itype=4 and igenre=4.
	 */
	String urlAuto22Sort1Type4 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=22&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=4&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=4"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=22 typed variant with itype=5 and igenre=5.
	 */
	String urlAuto22Sort1Type5 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=22&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=5&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=5"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The last auto_id=22 field. The typed fields for this auto_id cover itype values 1, 2, 3, 4,
	 * 5 and 7, so the next step after 5 is 7. A value outside that set needs a new field built the
	 * same way.
	 */
	String urlAuto22Sort1Type7 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=22&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=7&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=7"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * Starts the auto_id=14 group. Its three plain lists are declared with sort 2, 3 and 1, in
	 * that order. Like the auto_id=22 plain lists, they leave itype, igenre and the other filters
	 * at -1 and set itrailer to 0.
	 */
	String urlAuto14Sort2 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=14&platform=8&sort=2"
			+ "&page=0&pagesize=24&itype=-1&iarea=-1&iyear=-1&iedition=-1&itrailer=0"
			+ "&igenre=-1&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * Differs from urlAuto14Sort2 only in sort=3. The auto_id=14 typed fields further down also
	 * use sort=3, so this is the unfiltered form of the same ordering.
	 */
	String urlAuto14Sort3 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=14&platform=8&sort=3"
			+ "&page=0&pagesize=24&itype=-1&iarea=-1&iyear=-1&iedition=-1"
			+ "&itrailer=0&igenre=-1&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56"
			+ "&platform=8&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * Same as the other auto_id=14 plain lists with sort=1. The split at "itrailer=0&" +
	 * "igenre=-1" still joins to a single '&'.
	 */
	String urlAuto14Sort1 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=14&platform=8&sort=1"
			+ "&page=0&pagesize=24&itype=-1&iarea=-1&iyear=-1&iedition=-1&itrailer=0&"
			+ "igenre=-1&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * Differs from urlAuto14Sort1 only in itrailer, which is 1 instead of 0. The three values used
	 * for itrailer across this class are 0, 1 and -1, and this field and urlAuto15Sort1Trailer are
	 * the only ones that send 1.
	 */
	String urlAuto14Sort1Trailer = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=14"
			+ "&platform=8&sort=1&page=0&pagesize=24&itype=-1&iarea=-1&iyear=-1&iedition=-1"
			+ "&itrailer=1&igenre=-1&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56"
			+ "&platform=8&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * Unlike the auto_id=22 typed fields, the auto_id=14 typed fields use sort=3 and keep
	 * itrailer=0 rather than -1. Here itype and igenre are 0, a number distinct from -1, so this
	 * is a filter on value 0 rather than an open filter.
	 */
	String urlAuto14Sort3Type0 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=14&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=0&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=0"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=14, sort=3 variant with itype=1 and igenre=1. The trailing space after the
	 * closing semicolon is outside the literal and does not change the URL.
	 */
	String urlAuto14Sort3Type1 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=14&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=1&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=1"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500"; 
	/**
	 * The variant with itype=3 and igenre=3, declared before the itype=2 field. Fields are looked
	 * up by name, not by position, so declaration order has no effect on any value.
	 */
	String urlAuto14Sort3Type3 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=14&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=3&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=3"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=14, sort=3 variant with itype=2 and igenre=2.
	 */
	String urlAuto14Sort3Type2 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=14&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=2&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=2"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=14, sort=3 variant with itype=5 and igenre=5.
	 */
	String urlAuto14Sort3Type5 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=14&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=5&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=5"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=14, sort=3 variant with itype=6 and igenre=6.
	 */
	String urlAuto14Sort3Type6 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=14&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=6&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=6"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=14, sort=3 variant with itype=7 and igenre=7.
	 */
	String urlAuto14Sort3Type7 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=14&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=7&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=7"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=14, sort=3 variant with itype=8 and igenre=8.
	 */
	String urlAuto14Sort3Type8 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=14&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=8&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=8"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=14, sort=3 variant with itype=9 and igenre=9.
	 */
	String urlAuto14Sort3Type9 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=14&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=9&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=9"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The variant with itype=10 and igenre=10. The two-digit value only lengthens the string and
	 * needs no padding or change elsewhere in the query.
	 */
	String urlAuto14Sort3Type10 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=14&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=10&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=10"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The itype=4 variant, declared after itype=10. It is built exactly like its siblings, so its
	 * position in the file changes nothing.
	 */
	String urlAuto14Sort3Type4 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=14&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=4&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=4"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=14, sort=3 variant with itype=19 and igenre=19. The auto_id=14 typed fields
	 * cover itype 0 to 10, 13 to 20 and 22 to 25, declared in no numeric order.
	 */
	String urlAuto14Sort3Type19 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=14&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=19&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=19"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=14, sort=3 variant with itype=20 and igenre=20.
	 */
	String urlAuto14Sort3Type20 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=14&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=20&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=20"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=14, sort=3 variant with itype=16 and igenre=16.
	 */
	String urlAuto14Sort3Type16 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=14&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=16&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=16"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=14, sort=3 variant with itype=17 and igenre=17.
	 */
	String urlAuto14Sort3Type17 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=14&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=17&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=17"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=14, sort=3 variant with itype=18 and igenre=18.
	 */
	String urlAuto14Sort3Type18 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=14&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=18&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=18"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=14, sort=3 variant with itype=15 and igenre=15.
	 */
	String urlAuto14Sort3Type15 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=14&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=15&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=15"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=14, sort=3 variant with itype=14 and igenre=14.
	 */
	String urlAuto14Sort3Type14 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=14&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=14&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=14"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=14, sort=3 variant with itype=22 and igenre=22.
	 */
	String urlAuto14Sort3Type22 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=14&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=22&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=22"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=14, sort=3 variant with itype=13 and igenre=13.
	 */
	String urlAuto14Sort3Type13 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=14&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=13&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=13"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=14, sort=3 variant with itype=24 and igenre=24.
	 */
	String urlAuto14Sort3Type24 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=14&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=24&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=24"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=14, sort=3 variant with itype=23 and igenre=23.
	 */
	String urlAuto14Sort3Type23 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=14&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=23&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=23"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The last auto_id=14 field, with itype=25 and igenre=25. Like every typed field in this
	 * group, it keeps itrailer=0.
	 */
	String urlAuto14Sort3Type25 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=14&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=25&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=25"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * Starts the auto_id=15 group. It follows the auto_id=14 layout: plain lists with sort 2, 3
	 * and 1, a trailer list, and typed lists under sort=3. A change to the shared parameters at
	 * the end of the query has to be repeated in each of these literals, because nothing builds
	 * them from a common prefix.
	 */
	String urlAuto15Sort2 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=15&platform=8&sort=2"
			+ "&page=0&pagesize=24&itype=-1&iarea=-1&iyear=-1&iedition=-1&itrailer=0"
			+ "&igenre=-1&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=15 plain list with sort=3, the ordering used by the auto_id=15 typed fields
	 * below.
	 */
	String urlAuto15Sort3 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=15&platform=8&sort=3"
			+ "&page=0&pagesize=24&itype=-1&iarea=-1&iyear=-1&iedition=-1&itrailer=0"
			+ "&igenre=-1&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56"
			+ "&platform=8&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=15 plain list with sort=1, itrailer=0 and every other filter at -1.
	 */
	String urlAuto15Sort1 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=15&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=-1&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=-1"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * Same as urlAuto15Sort1 except itrailer=1, matching urlAuto14Sort1Trailer for auto_id=14.
	 */
	String urlAuto15Sort1Trailer = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=15&platform=8"
			+ "&sort=1&page=0&pagesize=24&itype=-1&iarea=-1&iyear=-1&iedition=-1&itrailer=1"
			+ "&igenre=-1&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The first auto_id=15 typed field. It uses sort=3 and itrailer=0, with itype and igenre both
	 * set to 1. The group runs in numeric order from itype 1 to 20.
	 */
	String urlAuto15Sort3Type1 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=15&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=1&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=1"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=15, sort=3 variant with itype=2 and igenre=2.
	 */
	String urlAuto15Sort3Type2 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=15&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=2&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=2"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=15, sort=3 variant with itype=3 and igenre=3.
	 */
	String urlAuto15Sort3Type3 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=15&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=3&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=3"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=15, sort=3 variant with itype=4 and igenre=4.
	 */
	String urlAuto15Sort3Type4 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=15&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=4&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=4"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=15, sort=3 variant with itype=5 and igenre=5.
	 */
	String urlAuto15Sort3Type5 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=15&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=5&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=5"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=15, sort=3 variant with itype=6 and igenre=6.
	 */
	String urlAuto15Sort3Type6 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=15&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=6&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=6"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=15, sort=3 variant with itype=7 and igenre=7.
	 */
	String urlAuto15Sort3Type7 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=15&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=7&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=7"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=15, sort=3 variant with itype=8 and igenre=8.
	 */
	String urlAuto15Sort3Type8 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=15&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=8&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=8"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=15, sort=3 variant with itype=9 and igenre=9.
	 */
	String urlAuto15Sort3Type9 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=15&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=9&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=9"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=15, sort=3 variant with itype=10 and igenre=10.
	 */
	String urlAuto15Sort3Type10 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=15&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=10&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=10"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=15, sort=3 variant with itype=11 and igenre=11.
	 */
	String urlAuto15Sort3Type11 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=15&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=11&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=11"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=15, sort=3 variant with itype=12 and igenre=12.
	 */
	String urlAuto15Sort3Type12 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=15&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=12&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=12"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=15, sort=3 variant with itype=13 and igenre=13.
	 */
	String urlAuto15Sort3Type13 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=15&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=13&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=13"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=15, sort=3 variant with itype=14 and igenre=14.
	 */
	String urlAuto15Sort3Type14 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=15&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=14&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=14"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=15, sort=3 variant with itype=15 and igenre=15.
	 */
	String urlAuto15Sort3Type15 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=15&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=15&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=15"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=15, sort=3 variant with itype=16 and igenre=16.
	 */
	String urlAuto15Sort3Type16 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=15&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=16&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=16"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=15, sort=3 variant with itype=17 and igenre=17.
	 */
	String urlAuto15Sort3Type17 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=15&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=17&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=17"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The itype=18 variant differs from every other auto_id=15 typed field: itrailer is -1 instead
	 * of 0. The word Trailer in the name marks only that difference. Because the split points also
	 * differ here, compare the joined strings rather than the source lines when checking it
	 * against its neighbours.
	 */
	String urlAuto15Sort3Type18Trailer = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=15"
			+ "&platform=8&sort=3&page=0&pagesize=24&itype=18&iarea=-1&iyear=-1&iedition=-1"
			+ "&itrailer=-1&igenre=18&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56"
			+ "&platform=8&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * Back to itrailer=0, with itype=19 and igenre=19.
	 */
	String urlAuto15Sort3Type19 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=15&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=19&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=19"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The last auto_id=15 field, with itype=20 and igenre=20.
	 */
	String urlAuto15Sort3Type20 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=15&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=20&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=20"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * This is the only URL with a shorter query. It sends just auto_id=24, platform, otype,
	 * version, appver and market_id, with no sort, page, pagesize or filters and none of sysver,
	 * device or lang. Any paging or filtering for this request would have to be appended to the
	 * string.
	 */
	String urlAuto24Basic = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=24&platform=8&"
			+ "otype=json&version=20500&appver=2.5.6.5502&market_id=56";
	/**
	 * Starts the auto_id=17 group: two plain lists with itrailer=0, then typed lists under sort=1
	 * with itrailer=-1, the same pattern as auto_id=22.
	 */
	String urlAuto17Sort1 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=17&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=-1&iarea=-1&iyear=-1&iedition=-1&itrailer=0"
			+ "&igenre=-1&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56"
			+ "&platform=8&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The split falls inside a parameter, "&page" + "=0". Concatenation inserts nothing, so the
	 * result is still "&page=0", but a search of the source for "page=0" will not find this line.
	 */
	String urlAuto17Sort2 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=17&platform=8&sort=2&page"
			+ "=0&pagesize=24&itype=-1&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=-1"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * Despite Trailer in the name, this itrailer=-1 variant matches its untagged siblings at 255
	 * onward, which also send -1. Read the string, not the name, to learn the itrailer value.
	 */
	String urlAuto17Sort1Type2Trailer = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=17&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=2&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=2"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=17, sort=1 variant with itype=3 and igenre=3.
	 */
	String urlAuto17Sort1Type3 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=17&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=3&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=3"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=17, sort=1 variant with itype=4 and igenre=4.
	 */
	String urlAuto17Sort1Type4 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=17&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=4&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=4"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=17, sort=1 variant with itype=5 and igenre=5.
	 */
	String urlAuto17Sort1Type5 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=17&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=5&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=5"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=17, sort=1 variant with itype=6 and igenre=6.
	 */
	String urlAuto17Sort1Type6 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=17&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=6&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=6"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=17, sort=1 variant with itype=7 and igenre=7. The auto_id=17 typed set covers 2
	 * to 7, 9 and 11 to 15.
	 */
	String urlAuto17Sort1Type7 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=17&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=7&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=7"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=17, sort=1 variant with itype=9 and igenre=9.
	 */
	String urlAuto17Sort1Type9 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=17&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=9&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=9"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=17, sort=1 variant with itype=11 and igenre=11.
	 */
	String urlAuto17Sort1Type11 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=17&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=11&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=11"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=17, sort=1 variant with itype=12 and igenre=12.
	 */
	String urlAuto17Sort1Type12 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=17&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=12&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=12"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=17, sort=1 variant with itype=13 and igenre=13.
	 */
	String urlAuto17Sort1Type13 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=17&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=13&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=13"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=17, sort=1 variant with itype=14 and igenre=14.
	 */
	String urlAuto17Sort1Type14 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=17&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=14&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=14"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The last auto_id=17 field, with itype=15 and igenre=15.
	 */
	String urlAuto17Sort1Type15 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=17&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=15&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=15"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * Starts the auto_id=16 group. Its plain lists use sort 2, 3 and 1 like auto_id=14 and 15, but
	 * all of its typed lists send itrailer=-1.
	 */
	String urlAuto16Sort2 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=16&platform=8&sort=2"
			+ "&page=0&pagesize=24&itype=-1&iarea=-1&iyear=-1&iedition=-1&itrailer=0"
			+ "&igenre=-1&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=16 plain list with sort=3.
	 */
	String urlAuto16Sort3 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=16&platform=8&sort=3"
			+ "&page=0&pagesize=24&itype=-1&iarea=-1&iyear=-1&iedition=-1&itrailer=0"
			+ "&igenre=-1&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56"
			+ "&platform=8&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=16 plain list with sort=1.
	 */
	String urlAuto16Sort1 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=16&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=-1&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=-1"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The only auto_id=16 typed field with sort=1; the rest use sort=3. It has itype=12 and
	 * igenre=12, and its itrailer=-1 is the same as every other auto_id=16 typed field.
	 */
	String urlAuto16Sort1Type12Trailer = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=16&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=12&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=12"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The sort=3 variant with itype=0 and igenre=0, a concrete value rather than the open -1. Its
	 * itrailer=-1 is the same as the untagged fields after it.
	 */
	String urlAuto16Sort3Type0Trailer = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=16&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=0&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=0"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=16, sort=3 variant with itype=1 and igenre=1.
	 */
	String urlAuto16Sort3Type1 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=16&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=1&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=1"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=16, sort=3 variant with itype=2 and igenre=2.
	 */
	String urlAuto16Sort3Type2 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=16&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=2&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=2"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=16, sort=3 variant with itype=3 and igenre=3.
	 */
	String urlAuto16Sort3Type3 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=16&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=3&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=3"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=16, sort=3 variant with itype=4 and igenre=4.
	 */
	String urlAuto16Sort3Type4 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=16&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=4&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=4"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=16, sort=3 variant with itype=5 and igenre=5.
	 */
	String urlAuto16Sort3Type5 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=16&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=5&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=5"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=16, sort=3 variant with itype=6 and igenre=6.
	 */
	String urlAuto16Sort3Type6 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=16&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=6&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=6"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=16, sort=3 variant with itype=7 and igenre=7.
	 */
	String urlAuto16Sort3Type7 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=16&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=7&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=7"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=16, sort=3 variant with itype=8 and igenre=8.
	 */
	String urlAuto16Sort3Type8 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=16&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=8&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=8"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=16, sort=3 variant with itype=10 and igenre=10.
	 */
	String urlAuto16Sort3Type10 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=16&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=10&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=10"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The last auto_id=16 field, with itype=11 and igenre=11.
	 */
	String urlAuto16Sort3Type11 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=16&platform=8&sort=3&page=0"
			+ "&pagesize=24&itype=11&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=11"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * Starts the auto_id=21 group: two plain lists, then typed lists under sort=1 with
	 * itrailer=-1.
	 */
	String urlAuto21Sort1 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=21&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=-1&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=-1"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The split falls inside "platform" + "=8", which joins back to "platform=8". Edits that
	 * search for whole parameters must account for splits like this one.
	 */
	String urlAuto21Sort2 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=21&platform"
			+ "=8&sort=2&page=0&pagesize=24&itype=-1&iarea=-1&iyear=-1&iedition=-1&itrailer=0"
			+ "&igenre=-1&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=21 typed values are declared as 1, 4, 8, 16, 64 and 2. Each is copied into both
	 * itype and igenre exactly as written, with no calculation in this class.
	 */
	String urlAuto21Sort1Type1 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=21&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=1&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=1"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=21, sort=1 variant with itype=4 and igenre=4.
	 */
	String urlAuto21Sort1Type4 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=21&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=4&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=4"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=21, sort=1 variant with itype=8 and igenre=8.
	 */
	String urlAuto21Sort1Type8 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=21&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=8&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=8"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=21, sort=1 variant with itype=16 and igenre=16.
	 */
	String urlAuto21Sort1Type16 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=21&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=16&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=16"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=21, sort=1 variant with itype=64 and igenre=64.
	 */
	String urlAuto21Sort1Type64 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=21&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=64&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=64"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The last auto_id=21 field, with itype=2 and igenre=2, declared after the larger values.
	 */
	String urlAuto21Sort1Type2 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=21&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=2&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=2"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * Starts the auto_id=54 group: two plain lists and typed lists for itype 1 to 7 in order, all
	 * under sort=1 with itrailer=-1.
	 */
	String urlAuto54Sort1 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=54&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=-1&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=-1"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=54 plain list with sort=2.
	 */
	String urlAuto54Sort2 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=54&platform=8&sort=2&page=0"
			+ "&pagesize=24&itype=-1&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=-1"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=54, sort=1 variant with itype=1 and igenre=1.
	 */
	String urlAuto54Sort1Type1 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=54&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=1&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=1"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=54, sort=1 variant with itype=2 and igenre=2.
	 */
	String urlAuto54Sort1Type2 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=54&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=2&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=2"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=54, sort=1 variant with itype=3 and igenre=3.
	 */
	String urlAuto54Sort1Type3 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=54&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=3&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=3"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=54, sort=1 variant with itype=4 and igenre=4.
	 */
	String urlAuto54Sort1Type4 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=54&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=4&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=4"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=54, sort=1 variant with itype=5 and igenre=5.
	 */
	String urlAuto54Sort1Type5 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=54&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=5&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=5"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=54, sort=1 variant with itype=6 and igenre=6.
	 */
	String urlAuto54Sort1Type6 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=54&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=6&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=6"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The last auto_id=54 field, with itype=7 and igenre=7.
	 */
	String urlAuto54Sort1Type7 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=54&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=7&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=7"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * Starts the auto_id=52 group: two plain lists and typed lists for itype 1 to 10 in order,
	 * under sort=1 with itrailer=-1.
	 */
	String urlAuto52Sort1 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=52&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=-1&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=-1"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=52 plain list with sort=2.
	 */
	String urlAuto52Sort2 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=52&platform=8&sort=2&page=0"
			+ "&pagesize=24&itype=-1&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=-1"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=52, sort=1 variant with itype=1 and igenre=1.
	 */
	String urlAuto52Sort1Type1 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=52&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=1&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=1"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=52, sort=1 variant with itype=2 and igenre=2.
	 */
	String urlAuto52Sort1Type2 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=52&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=2&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=2"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=52, sort=1 variant with itype=3 and igenre=3.
	 */
	String urlAuto52Sort1Type3 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=52&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=3&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=3"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=52, sort=1 variant with itype=4 and igenre=4.
	 */
	String urlAuto52Sort1Type4 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=52&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=4&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=4"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=52, sort=1 variant with itype=5 and igenre=5.
	 */
	String urlAuto52Sort1Type5 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=52&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=5&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=5"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=52, sort=1 variant with itype=6 and igenre=6.
	 */
	String urlAuto52Sort1Type6 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=52&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=6&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=6"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=52, sort=1 variant with itype=7 and igenre=7.
	 */
	String urlAuto52Sort1Type7 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=52&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=7&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=7"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=52, sort=1 variant with itype=8 and igenre=8.
	 */
	String urlAuto52Sort1Type8 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=52&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=8&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=8"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=52, sort=1 variant with itype=9 and igenre=9.
	 */
	String urlAuto52Sort1Type9 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=52&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=9&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=9"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The last auto_id=52 field, with itype=10 and igenre=10.
	 */
	String urlAuto52Sort1Type10 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=52&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=10&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=10"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * Starts the auto_id=18 group: two plain lists, then typed lists for itype 0 to 5 under sort=1
	 * with itrailer=-1.
	 */
	String urlAuto18Sort1 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=18&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=-1&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=-1"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=18 plain list with sort=2.
	 */
	String urlAuto18Sort2 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=18&platform=8&sort=2&page=0"
			+ "&pagesize=24&itype=-1&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=-1"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=18, sort=1 variant with itype=1 and igenre=1.
	 */
	String urlAuto18Sort1Type1 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=18&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=1&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=1"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * Declared after itype=1, this variant sends itype=0 and igenre=0. That is a concrete value,
	 * not the open -1 used by the plain lists.
	 */
	String urlAuto18Sort1Type0 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=18&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=0&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=0"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * Built from five pieces instead of four, with "&icolumn=-1" on its own line. Joined, it gives
	 * the same layout as its siblings, so each piece must still begin with '&' to keep the
	 * parameters apart.
	 */
	String urlAuto18Sort1Type2 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=18&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=2&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=2"
			+ "&icolumn=-1"
			+"&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=18, sort=1 variant with itype=3 and igenre=3.
	 */
	String urlAuto18Sort1Type3 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=18&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=3&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=3"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=18, sort=1 variant with itype=4 and igenre=4.
	 */
	String urlAuto18Sort1Type4 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=18&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=4&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=4"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The last auto_id=18 field, with itype=5 and igenre=5.
	 */
	String urlAuto18Sort1Type5 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=18&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=5&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=5"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * Starts the auto_id=23 group: two plain lists, then typed lists for itype 1 to 5 and 9 under
	 * sort=1 with itrailer=-1.
	 */
	String urlAuto23Sort1 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=23&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=-1&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=-1"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * Split inside "platform" + "=8", like urlAuto21Sort2. The joined query is the same as
	 * urlAuto23Sort1 except for sort=2.
	 */
	String urlAuto23Sort2 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=23&platform"
			+ "=8&sort=2&page=0&pagesize=24&itype=-1&iarea=-1&iyear=-1&iedition=-1&itrailer=0"
			+ "&igenre=-1&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=23, sort=1 variant with itype=1 and igenre=1.
	 */
	String urlAuto23Sort1Type1 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=23&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=1&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=1"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=23, sort=1 variant with itype=2 and igenre=2.
	 */
	String urlAuto23Sort1Type2 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=23&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=2&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=2"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=23, sort=1 variant with itype=3 and igenre=3.
	 */
	String urlAuto23Sort1Type3= "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=23&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=3&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=3"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=23, sort=1 variant with itype=4 and igenre=4.
	 */
	String urlAuto23Sort1Type4= "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=23&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=4&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=4"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=23, sort=1 variant with itype=5 and igenre=5.
	 */
	String urlAuto23Sort1Type5= "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=23&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=5&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=5"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The last auto_id=23 field, with itype=9 and igenre=9.
	 */
	String urlAuto23Sort1Type9 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=23&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=9&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=9"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * Starts the auto_id=39 group, the last in the class: two plain lists, then typed lists under
	 * sort=1 with itrailer=-1.
	 */
	String urlAuto39Sort1 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=39&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=-1&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=-1"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The third piece ends with '&' and the fourth begins with "platform", the reverse of the
	 * usual split. The join still has exactly one '&', so the query matches the other plain lists
	 * apart from auto_id and sort.
	 */
	String urlAuto39Sort2 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=39&platform=8&sort=2&page=0"
			+ "&pagesize=24&itype=-1&iarea=-1&iyear=-1&iedition=-1&itrailer=0&igenre=-1"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&"
			+ "platform=8&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The seven-digit itype and igenre values are plain characters inside the string, so no Java
	 * numeric type limits them here. This class does not check what range the endpoint accepts.
	 */
	String urlAuto39Sort1Type2097152 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=39&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=2097152&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=2097152"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=39, sort=1 variant with itype=32 and igenre=32.
	 */
	String urlAuto39Sort1Type32 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=39&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=32&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=32"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=39, sort=1 variant with itype=262144 and igenre=262144, another long value
	 * copied into both parameters.
	 */
	String urlAuto39Sort1Type262144 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=39&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=262144&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=262144"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=39, sort=1 variant with itype=3 and igenre=3.
	 */
	String urlAuto39Sort1Type3 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=39&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=3&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=3"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=39, sort=1 variant with itype=7 and igenre=7.
	 */
	String urlAuto39Sort1Type7 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=39&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=7&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=7"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=39, sort=1 variant with itype=6 and igenre=6.
	 */
	String urlAuto39Sort1Type6 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=39&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=6&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=6"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The auto_id=39, sort=1 variant with itype=5 and igenre=5.
	 */
	String urlAuto39Sort1Type5 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=39&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=5&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=5"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	/**
	 * The last field in the class, with itype=4096 and igenre=4096. Like every URL except
	 * urlAuto24Basic, it asks for page=0 with pagesize=24. Reaching a later page means rewriting
	 * the page value in the string, because this class has no method to do it.
	 */
	String urlAuto39Sort1Type4096 = "http://mobile.video.qq.com/fcgi-bin/dout_aphone?auto_id=39&platform=8&sort=1&page=0"
			+ "&pagesize=24&itype=4096&iarea=-1&iyear=-1&iedition=-1&itrailer=-1&igenre=4096"
			+ "&icolumn=-1&otype=json&appver=2.5.6.5502&market_id=56&platform=8"
			+ "&sysver=2.3.4&device=GT-N7000&lang=zh&version=20500";
	
	
}
