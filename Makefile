# Packs what R.java indexes with aapt, compiles R.java, and checks that aapt gives R's ids.
R = src/main/java/com/CyteLor/BubbleGladiator/R.java
ids = tr -d ' \n\t' < $(1) | grep -o 'staticfinalint[^;]*;' | sort

all:
	mkdir -p target/gen target/classes
	aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_ -J target/gen
	javac -d target/classes $(R)

test: all
	@f=0; [ "$$($(call ids,target/gen/com/CyteLor/BubbleGladiator/R.java))" = "$$($(call ids,$(R)))" ] || { echo FAIL: ids; f=1; }; \
	aapt dump badging target/app.ap_ | grep -q "label='BubbleGladiator' icon='res/drawable/app_icon.png' banner='res/drawable/app_banner.png'" || { echo FAIL: badging; f=$$((f+1)); }; \
	echo "$$((2-f)) passed, $$f failed"; [ $$f = 0 ]
