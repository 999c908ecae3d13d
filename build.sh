set -e
npm ci
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'target/lib/[artifact]-[revision].[ext]'
cap=node_modules/@capacitor/android/capacitor/src/main
for aar in target/lib/*.aar; do unzip -qo $aar -d ${aar%.aar}; done
sed -i 's/<id name=/<item type="id" name=/' target/lib/*/res/values/values.xml
packages=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/lib/*/AndroidManifest.xml | tr '\n' :)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $cap/res $(printf ' -S %s' target/lib/*/res) \
  -A src/main/assets -A $cap/assets -I target/lib/android-all-*.jar -F target/app.ap_ -J target --extra-packages ${packages}com.getcapacitor.android
rm target/com/pribetor/metleaf/R.java
classpath=$(echo target/classes src/test/resources target/lib/*.jar target/lib/*/classes.jar | tr ' ' :)
javac -d target/classes -cp $classpath $(find src $cap/java target -name '*.java')
java -cp $classpath org.junit.runner.JUnitCore com.pribetor.metleaf.MainActivityTest
